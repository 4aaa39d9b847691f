package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdView (no ad server here): a plain empty view. */

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
    }
}
