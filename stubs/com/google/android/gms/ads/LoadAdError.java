package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's LoadAdError: loads here never fail, so none is made. */

public class LoadAdError {
}
