/*
 * Subclass whose only change is the order: the list is reversed before the parent constructor sees
 * it, and nothing else is overridden.
 */
package com.synedor.melivideos.adapter;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Rows and taps as in AdapterAllVideos, in the order given.
 */
public class AdapterRecent extends AdapterAllVideos {

    public AdapterRecent(Context context, List<ListFire> videoList) {
        // AdapterAllVideos reverses the list it gets, so it gets it reversed once already.
        super(context, reversed(videoList));
    }

    private static List<ListFire> reversed(List<ListFire> videoList) {
        // This reverses the caller's own list object, not a copy.
        Collections.reverse(videoList);
        return videoList;
    }

}
