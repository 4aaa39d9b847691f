package com.facebook.ads;

/** Stand-in for the Audience Network SDK's Ad marker interface. */

public interface Ad {
}
