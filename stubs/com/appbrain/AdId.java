/*
 * Only DEFAULT can be had here; the private constructor allows no other placement.
 */
package com.appbrain;

/** Stand-in for the AppBrain SDK's AdId: a named ad placement. */

public class AdId {
    public static final AdId DEFAULT = new AdId();

    private AdId() {
    }
}
