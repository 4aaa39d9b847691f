/*
 * loadAd does nothing here, so no ad loads and no callback fires.
 */
package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdView (no ad server here): a plain empty view. */

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
