package com.calbevel.BMW_R1200GS_Wallpapers;

import android.content.Context;

/**
 * Reads the app's stored settings, such as the ad unit ids and the native ad priorities.
 */
public class PreferenceManager {
    public static final String PREFERENCES = "PreLoginPreferences";

    /** The string stored under key, or "" when none is stored. */
    public static String getPreLoginPreferences(Context context, String key) {
        // If a value of another type is stored under key, getString throws ClassCastException.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }
}
