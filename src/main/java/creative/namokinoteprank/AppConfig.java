package creative.namokinoteprank;

/**
 * Ad unit ids the activities read. These are placeholders: set the real ids before release.
 */
public class AppConfig {

	/** Google banner on the video screen. */
	public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";

	/** Google interstitial requested by the scan button. */
	public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000001";

	/** Facebook banner on the scan screen. */
	public static String bannerAdId = "000000000000000_000000000000000";

	/** Facebook interstitial on the scan screen. */
	public static String interstitialAdId = "000000000000000_000000000000001";
}
