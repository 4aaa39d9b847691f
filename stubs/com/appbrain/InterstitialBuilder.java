/*
 * show gives false unless preload ran since the last show, and the done callback is posted, so it
 * runs after show returns.
 */
package com.appbrain;

/** Stand-in for the AppBrain SDK's InterstitialBuilder: preload readies a blank ad; showing it finishes at once. */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialBuilder {
    private Runnable onDoneCallback;
    private boolean loaded;

    private InterstitialBuilder() {
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDoneCallback) {
        this.onDoneCallback = onDoneCallback;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        loaded = true;
        return this;
    }

    public boolean show(Context context) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final Runnable callback = onDoneCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
        return true;
    }
}
