/*
 * Only BANNER_HEIGHT_50 exists here, unlike the SDK, which also offers other sizes.
 */
package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdSize: a named banner size. */

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
