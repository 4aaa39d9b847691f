package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdError: an error code and a message. */

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
