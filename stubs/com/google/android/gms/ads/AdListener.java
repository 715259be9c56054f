/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: just what the app calls. */
package com.google.android.gms.ads;

/**
 * Only two callbacks here; the real class also has onAdOpened and onAdClosed, empty by default
 * too.
 */
public abstract class AdListener {

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLoaded() {
	}
}
