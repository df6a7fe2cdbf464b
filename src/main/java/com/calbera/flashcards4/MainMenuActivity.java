/*
 * Menu screen with a banner ad and three handlers, each starting one card activity:
 * ZeroToFiveActivity, OnehundredToFivehundredActivity or TenToFiftyActivity.
 */
package com.calbera.flashcards4;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import helpers.AdsInitListener;

public class MainMenuActivity extends Activity{
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        final ActionBar ab = getActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        // Google Ads
        MobileAds.initialize(this,
                new AdsInitListener());

        // Same ad pattern as the other screens: initialize, then load a default request without
        // waiting for the callback.
        adView = findViewById(R.id.adView);
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }

    /**
     * The name differs from the target: this opens ZeroToFiveActivity and leaves the menu on the
     * back stack.
     */
    public void onetotwenty(final View arg0){
        final Intent ozf = new Intent(MainMenuActivity.this, ZeroToFiveActivity.class);
        startActivity(ozf);
    }

    /**
     * Opens OnehundredToFivehundredActivity.
     */
    public void hundredtothousand(final View arg0){
        final Intent hth = new Intent(MainMenuActivity.this, OnehundredToFivehundredActivity.class);
        startActivity(hth);
    }

    /**
     * Opens TenToFiftyActivity.
     */
    public void tentohundred(final View arg0){
        final Intent tth = new Intent(MainMenuActivity.this, TenToFiftyActivity.class);
        startActivity(tth);
    }
}
