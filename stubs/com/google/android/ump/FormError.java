package com.google.android.ump;

/** Stand-in for the User Messaging Platform's FormError: an error code and a message. */

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
