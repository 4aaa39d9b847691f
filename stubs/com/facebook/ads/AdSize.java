package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdSize: a fixed banner height. */

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
