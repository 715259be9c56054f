/* Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain empty view, and loading it shows nothing. */
public class AdView extends View {

	/**
	 * Placement id and size are ignored here.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	/**
	 * Does nothing, unlike the real loadAd, which requests an ad and renders it in the view.
	 */
	public void loadAd() {
	}
}
