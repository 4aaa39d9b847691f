/*
 * A concrete empty class here, whereas the SDK's is an interface reporting adapter statuses.
 */
package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's InitializationStatus: an empty status. */

public class InitializationStatus {
    public InitializationStatus() {
    }
}
