package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's StartAppSDK: init does nothing. */

import android.content.Context;

public class StartAppSDK {
    private StartAppSDK() {
    }

    /**
     * Ignores appId and returnAdsEnabled; the SDK's init starts the SDK for that app ID.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
