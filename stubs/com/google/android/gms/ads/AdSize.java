package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no network.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
