/*
 * Entry screen that shows a banner ad and, through start, opens InstructionsActivity.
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

public class MainActivity extends Activity {
    public AdView adView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getActionBar is used without a null check, so the theme must supply an action bar.
        final ActionBar ab = getActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        // Google Ads
        MobileAds.initialize(this,
                new AdsInitListener());

        adView = findViewById(R.id.adView);
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }

    /**
     * Has the signature a layout onClick attribute needs. This screen stays on the back stack
     * under the instructions.
     */
    public void start(final View view){
        final Intent starter = new Intent(MainActivity.this, InstructionsActivity.class);
        startActivity(starter);
    }
}
