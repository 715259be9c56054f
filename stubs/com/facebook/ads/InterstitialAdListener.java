/* Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just what the app calls. */
package com.facebook.ads;

/**
 * The stub's InterstitialAd only ever calls onAdLoaded; the real SDK also calls onError,
 * onAdClicked and the display callbacks.
 */
public interface InterstitialAdListener {

	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
