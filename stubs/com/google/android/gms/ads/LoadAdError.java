package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no network.
 */
public class LoadAdError {
    public static final LoadAdError NO_FILL = new LoadAdError("No fill.");

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
