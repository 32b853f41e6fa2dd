package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no network.
 * A load ends on the main thread: with the native ad that a test handed over with fill(), else no fill.
 */
public class AdLoader {
    private static NativeAd served;

    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        onNativeAdLoaded = builder.onNativeAdLoaded;
        adListener = builder.adListener;
    }

    /** Hands over the native ad that the next load delivers. */
    public static void fill(NativeAd nativeAd) {
        served = nativeAd;
    }

    public void loadAd(AdRequest request) {
        // Each fill serves one load. The SDK loads by the ad unit id, which this stub ignores.
        NativeAd nativeAd = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAd != null) {
                onNativeAdLoaded.onNativeAdLoaded(nativeAd);
            } else {
                adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            this.onNativeAdLoaded = onNativeAdLoaded;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
