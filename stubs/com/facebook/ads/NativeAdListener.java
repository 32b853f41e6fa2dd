package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * that the app calls, and no network.
 */
public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
