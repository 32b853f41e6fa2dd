package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * that the app calls, and no network.
 * A load ends on the main thread: with the assets that a test handed over with fill(), else no
 * fill. registerViewForInteraction makes the views it is given clickable, reporting clicks to the
 * listener.
 */
public class NativeAd implements Ad {
    private static String[] served;

    private String[] assets;
    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();

    /**
     * Context and placement id are ignored here.
     */
    public NativeAd(Context context, String placementId) {
    }

    /** Hands over the assets of the next ad that loads; callToAction may be null. */
    public static void fill(String advertiserName, String bodyText, String socialContext, String callToAction, String sponsoredTranslation) {
        served = new String[]{advertiserName, bodyText, socialContext, callToAction, sponsoredTranslation};
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeAdLoadConfigBuilder config) {
        // Each fill serves one load, and later loads get no fill. The SDK fetches over the network
        // instead.
        String[] loaded = served;
        served = null;
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded != null) {
                assets = loaded;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdvertiserName() {
        return assets[0];
    }

    public String getAdBodyText() {
        return assets[1];
    }

    public String getAdSocialContext() {
        return assets[2];
    }

    public boolean hasCallToAction() {
        return assets[3] != null;
    }

    public String getAdCallToAction() {
        return assets[3];
    }

    public String getSponsoredTranslation() {
        return assets[4];
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        unregisterView();
        this.clickableViews.addAll(clickableViews);
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfigBuilder build() {
            return this;
        }
    }
}
