/*
 * A null or empty key throws; otherwise the key is stored and success is posted with the recording
 * player, so failure is never reported and nothing plays.
 */
package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's YouTubePlayerFragment: an empty view whose player only records loadVideo calls. */

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    public String developerKey;
    public final StandInPlayer player = new StandInPlayer();

    public YouTubePlayerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        this.developerKey = developerKey;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerFragment.this, player, false);
            }
        });
    }

    public static class StandInPlayer implements YouTubePlayer {
        public String videoId;
        public int startMillis;

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            this.startMillis = timeMillis;
        }
    }
}
