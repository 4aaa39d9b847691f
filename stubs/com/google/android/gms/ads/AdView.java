/*
 * The ad unit, the size and the request are all ignored here, so nothing loads.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdView (no ad server here): a plain empty view. */

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
