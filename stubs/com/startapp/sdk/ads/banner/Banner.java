package com.startapp.sdk.ads.banner;

/** Stand-in for the StartApp SDK's Banner (no ad server here): a plain empty view. */

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    /**
     * The SDK's Banner fetches and displays ads, while this one never loads any.
     */
    public Banner(Activity activity) {
        super(activity);
    }
}
