package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener callback. */

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
