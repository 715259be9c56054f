/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: just what the app calls. */
package com.google.android.gms.ads;

public class AdRequest {

	/** The test-device id of an emulator. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/** Adds a test device; the stand-in serves no ads, so it is not kept. */
		public Builder addTestDevice(String testDevice) {
			return this;
		}

		/**
		 * Returns an empty request, while the real builder's request carries the test devices and
		 * other settings added to it.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
