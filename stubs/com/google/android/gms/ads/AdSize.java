/*
 * The width is ignored; every call gives an AdSize with no dimensions.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdSize: banners here are empty, so it holds nothing. */

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
