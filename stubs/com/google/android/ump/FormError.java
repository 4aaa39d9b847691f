package com.google.android.ump;

/** Stand-in for the User Messaging Platform's FormError: updates here never fail, so none is made. */

public class FormError {
}
