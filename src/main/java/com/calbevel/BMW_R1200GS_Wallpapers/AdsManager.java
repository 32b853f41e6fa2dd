package com.calbevel.BMW_R1200GS_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The AdMob banner and interstitial ads. Their ad unit ids come from stored preferences, like
 * those of the native ads.
 */
public class AdsManager {

    /** Loads a banner and puts it into the container once it has loaded. */
    public static void BannerAdManager(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // The id is "" when none is stored.
        adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded can run again for the same view, so the container is emptied first.
                // It then holds this one banner, and addView does not throw for a view that still
                // has a parent.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
        // The container is touched only once the ad has loaded. A failed load leaves it as it was,
        // so with no fill it stays empty.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an interstitial and shows it on the activity once it has loaded. */
    public static void ShowInterstitialAd(Activity activity) {
        String ad_unit_id = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        InterstitialAd.load(activity, ad_unit_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Each call loads a new interstitial and shows it at once on the activity it was
                // given.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
