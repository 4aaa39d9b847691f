package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AudienceNetworkAds: initialization does nothing. */

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
