/*
 * Shows the instructions screen with a banner ad; its one handler, gfi, opens MainMenuActivity.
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

public class InstructionsActivity extends Activity{
    public AdView adView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        final ActionBar ab = getActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        // Google Ads
        MobileAds.initialize(this,
                new AdsInitListener());

        adView = findViewById(R.id.adView);
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        // The ad is requested straight after MobileAds.initialize, without waiting for
        // AdsInitListener.
        adView.loadAd(adRequest);
    }

    /**
     * Public void (View) handler. It starts the menu without finishing this screen, so Back
     * returns here.
     */
    public void gfi(final View view){
        final Intent gfi = new Intent(InstructionsActivity.this, MainMenuActivity.class);
        startActivity(gfi);
    }
}
