package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no network.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
