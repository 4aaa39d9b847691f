package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation AdMobAdapter: an empty class used only as a key for network extras. */

public class AdMobAdapter {
}
