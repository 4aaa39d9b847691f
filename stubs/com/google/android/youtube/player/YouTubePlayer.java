/*
 * Only loadVideo exists here, not the SDK's other playback methods.
 */
package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's YouTubePlayer interface. */

public interface YouTubePlayer {
    void loadVideo(String videoId, int timeMillis);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
