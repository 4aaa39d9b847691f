/*
 * Only three of the SDK's callbacks exist here; onAdOpened and onAdClicked, for instance, are
 * absent.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdListener: every callback is an empty hook. */

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
