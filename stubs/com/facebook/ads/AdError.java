package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdError: loads here never fail, so none is made. */

public class AdError {
}
