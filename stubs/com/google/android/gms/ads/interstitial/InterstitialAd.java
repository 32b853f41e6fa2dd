package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no network.
 * A load ends on the main thread: with the interstitial that a test handed over with fill(), else
 * no fill. Each show is recorded in shownOn.
 */
public class InterstitialAd {
    private static InterstitialAd served;

    public final List<Activity> shownOn = new ArrayList<>();

    /** Hands over the interstitial that the next load delivers. */
    public static void fill(InterstitialAd interstitialAd) {
        served = interstitialAd;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd interstitialAd = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialAd != null) {
                callback.onAdLoaded(interstitialAd);
            } else {
                callback.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    /**
     * Only records the activity; the real SDK shows the ad full screen.
     */
    public void show(Activity activity) {
        shownOn.add(activity);
    }
}
