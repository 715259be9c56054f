/* Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just what the app calls. */
package com.facebook.ads;

import android.content.Context;

/** Loads at once when asked and tells its listener; showing it shows nothing. */
public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;
	private boolean loaded;

	/**
	 * Context and placement id are ignored.
	 */
	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Marks loaded and calls onAdLoaded at once, whereas the real SDK loads over the network later
	 * and may call onError instead.
	 */
	public void loadAd() {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded(this);
		}
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Shows nothing; the real show opens a full-screen ad.
	 */
	public void show() {
	}
}
