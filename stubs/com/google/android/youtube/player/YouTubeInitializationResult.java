/*
 * Only four reasons exist here, without the SDK's SUCCESS or its error dialog helpers.
 */
package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's YouTubeInitializationResult reasons. */

public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    SERVICE_DISABLED,
    SERVICE_VERSION_UPDATE_REQUIRED,
    NETWORK_ERROR
}
