package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no network.
 * A load ends on the main thread: loaded when a test handed a banner over with fill(), else no fill.
 */
public class AdView extends FrameLayout {
    private static boolean filled;

    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    /** Makes the next banner load succeed. */
    public static void fill() {
        filled = true;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Ad size and unit id are ignored here, and one fill() covers one load.
        boolean loaded = filled;
        filled = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }
}
