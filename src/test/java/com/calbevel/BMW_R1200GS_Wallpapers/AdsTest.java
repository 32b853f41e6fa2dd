/*
 * Checks, under Robolectric, how MainActivity places the banner, interstitial and native ads. Each
 * test stores ad settings with store(), hands each ad SDK the result of its next load with the
 * SDK's static fill(), and then launches a fresh activity. A load posts its result to the main
 * looper, and the assertions rely on those results having run by the time launch() returns. A fill
 * is used up by the one load that takes it, so a test that relaunches hands over a new ad first.
 */
package com.calbevel.BMW_R1200GS_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Stores key, value pairs where PreferenceManager reads them. */
    private static void store(String... pairs) {
        // Mode 0 is Context.MODE_PRIVATE, and the file name is PreferenceManager.PREFERENCES, so
        // getPreLoginPreferences reads exactly these values.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PreferenceManager.PREFERENCES, 0).edit();
        // Arguments alternate key, value: store("a", "1", "b", "2") puts a=1 and b=2. An odd count
        // throws on the last key, which has no value.
        for (int i = 0; i < pairs.length; i += 2) {
            editor.putString(pairs[i], pairs[i + 1]);
        }
        // commit writes synchronously, so the activity launched next already sees the values; keys
        // not named keep what was stored earlier in the test.
        editor.commit();
    }

    private static MainActivity launch() {
        // Each call builds a new activity through create, start, resume and visible, so every
        // launch asks for its ads anew.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ViewGroup nativeContainer(MainActivity activity) {
        return activity.findViewById(R.id.native_container1);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theBannerShowsOnceLoadedAndNoFillLeavesItsContainerEmpty() {
        // No AdView.fill() yet, so this load ends in no fill and BannerAdManager never adds the
        // banner.
        store("admob_banner_id", "banner");
        ViewGroup container = launch().findViewById(R.id.banner_container);
        assertEquals(0, container.getChildCount());

        // Makes only the next banner load succeed, because loadAd resets the flag.
        AdView.fill();
        container = launch().findViewById(R.id.banner_container);
        // onAdLoaded empties the container before adding the AdView, so exactly one child is
        // expected.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void theInterstitialIsShownOnceOnTheGallery() {
        store("admob_interstitial_id", "interstitial");
        InterstitialAd interstitial = new InterstitialAd();
        // The interstitial handed over here is the one delivered to ShowInterstitialAd's callback,
        // which shows it on the launching activity.
        InterstitialAd.fill(interstitial);
        MainActivity activity = launch();
        assertEquals(List.of(activity), interstitial.shownOn);
    }

    @Test
    public void theAdMobNativeAdShowsItsAssetsAndHidesMissingOnes() {
        // An AdMob priority of "1" makes the activity ask AdMob for a native ad with the unit id
        // "native".
        store("admob_native_priority", "1", "admob_native_id", "native");
        NativeAd ad = new NativeAd("Headline", "Body", "Install", new NativeAd.Image(new ColorDrawable(0xFF3F51B5)));
        AdLoader.fill(ad);
        MainActivity activity = launch();
        ViewGroup container = nativeContainer(activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertSame(ad, adView.getNativeAd());
        assertEquals("Headline", text(activity, R.id.primary));
        assertEquals("Body", text(activity, R.id.body));
        assertEquals("Install", text(activity, R.id.cta));
        assertSame(ad.getIcon().getDrawable(), ((ImageView) activity.findViewById(R.id.icon)).getDrawable());

        // This ad has no body, call to action or icon. The body and call to action are expected
        // INVISIBLE, keeping their space, while the icon is expected GONE.
        AdLoader.fill(new NativeAd("Headline", null, null, null));
        activity = launch();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.body).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cta).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void theAudienceNetworkNativeAdShowsItsAssetsWithTitleAndCallToActionClickable() {
        store("fb_native_priority", "1", "fb_native_id", "placement");
        // Argument order is advertiser name, body, social context, call to action, sponsored
        // label.
        com.facebook.ads.NativeAd.fill("Advertiser", "Body", "Social", "Install", "Sponsored");
        MainActivity activity = launch();
        ViewGroup container = nativeContainer(activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof NativeAdLayout);
        assertEquals("Advertiser", text(activity, R.id.native_ad_title));
        assertEquals("Body", text(activity, R.id.native_ad_body));
        assertEquals("Social", text(activity, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(activity, R.id.native_ad_sponsored_label));
        assertEquals("Install", text(activity, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // registerViewForInteraction sets click listeners only on the views in its list, so the
        // title and call to action must be in that list and the body must not.
        assertTrue(activity.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.native_ad_body).hasOnClickListeners());

        // A null call to action makes hasCallToAction false, and the button is then expected
        // INVISIBLE.
        com.facebook.ads.NativeAd.fill("Advertiser", "Body", "Social", null, "Sponsored");
        activity = launch();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void onlyThePreferredNativeAdIsAsked() {
        // No priority is stored, so both keys read as "". Neither native ad is asked for, and the
        // container stays GONE and empty even though an Audience Network ad is waiting.
        com.facebook.ads.NativeAd.fill("Advertiser", "Body", "Social", "Install", "Sponsored");
        ViewGroup container = nativeContainer(launch());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        // With both priorities at "1", the AdMob ad is the one shown.
        store("admob_native_priority", "1", "fb_native_priority", "1");
        AdLoader.fill(new NativeAd("Headline", "Body", "Install", null));
        container = nativeContainer(launch());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdView);

        // The Audience Network ad handed over above was never asked for until now.
        store("admob_native_priority", "0");
        // fb_native_priority keeps the "1" stored above, so lowering only AdMob's priority
        // switches the choice to Audience Network.
        assertTrue(nativeContainer(launch()).getChildAt(0) instanceof NativeAdLayout);
    }
}
