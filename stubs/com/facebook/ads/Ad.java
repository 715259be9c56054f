/* Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just what the app calls. */
package com.facebook.ads;

/**
 * Empty here; the real Ad interface declares methods such as loadAd and destroy.
 */
public interface Ad {
}
