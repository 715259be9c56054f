/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: just what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain empty view, and loading it shows nothing. */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here, as is the unit id below.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Does nothing, unlike the real loadAd, which throws IllegalStateException when size or unit
	 * id is unset and otherwise requests and shows an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
