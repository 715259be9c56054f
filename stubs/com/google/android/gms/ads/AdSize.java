/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: just what the app calls. */
package com.google.android.gms.ads;

public class AdSize {

	/** The banner size the video screen asks for. */
	public static final AdSize SMART_BANNER = new AdSize();
}
