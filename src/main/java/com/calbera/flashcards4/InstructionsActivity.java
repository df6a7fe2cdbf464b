package com.calbera.flashcards4;

import E0.g;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import f.J_2;
import f.h_2;

import listeners.AdsInitListener;

/**
 * Screen with a banner ad and one handler that leads to the main menu.
 */
public class InstructionsActivity extends h_2{
    public AdView adView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout first, or findViewById returns null and the ad call throws.
        setContentView(R.layout.activity_instructions);

        final J_2 ab = C();
        ab.W();
        ab.Y();

        // Google Ads
        MobileAds.a(this,
                new AdsInitListener());

        adView = findViewById(R.id.adView);
        final g builder = new g(0);
        final E0.h_2 adRequest = new E0.h_2(builder);
        adView.a(adRequest);
    }

    /**
     * Nothing here finishes this activity after the menu starts.
     */
    public void gfi(final View view){
        final Intent gfi = new Intent(InstructionsActivity.this, MainMenuActivity.class);
        startActivity(gfi);
    }
}
