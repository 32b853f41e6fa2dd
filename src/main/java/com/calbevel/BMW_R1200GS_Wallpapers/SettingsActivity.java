package com.calbevel.BMW_R1200GS_Wallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Settings screen. The app reads no setting of the user's, so it holds none; up returns to
 * the gallery, its parent in the manifest.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must give this screen an action bar, or getSupportActionBar returns null. Up
        // goes to the parent named in the manifest.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
