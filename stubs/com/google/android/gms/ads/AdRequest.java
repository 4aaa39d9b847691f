/*
 * Network extras are discarded here instead of reaching the named adapter.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdRequest: no ad server here reads its extras. */

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
