package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's StartAppAd: there is never an ad to show. */

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public boolean showAd() {
        // Always false, whereas the StartApp SDK's showAd returns true when it shows a loaded ad.
        return false;
    }
}
