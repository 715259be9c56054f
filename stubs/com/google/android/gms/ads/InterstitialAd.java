/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: just what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

/** Loads at once when asked and tells its listener; showing it shows nothing. */
public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The unit id is ignored here.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Marks loaded and calls onAdLoaded at once; the real one loads over the network, throws when
	 * no unit id is set, and reports failure through onAdFailedToLoad.
	 */
	public void loadAd(AdRequest adRequest) {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Shows nothing.
	 */
	public void show() {
	}
}
