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
 * Entry screen with a banner ad and a handler that opens the instructions.
 */
public class MainActivity extends h_2 {
    public AdView adView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before adView is looked up, or the lookup returns null.
        setContentView(R.layout.activity_main);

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
     * Opens InstructionsActivity without finishing this one.
     */
    public void start(final View view){
        final Intent starter = new Intent(MainActivity.this, InstructionsActivity.class);
        startActivity(starter);
    }
}
