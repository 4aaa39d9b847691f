/*
 * Its Builder accepts no settings here; the SDK's under-age tag and debug settings are absent.
 */
package com.google.android.ump;

/** Stand-in for the User Messaging Platform's ConsentRequestParameters: carries nothing. */

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
