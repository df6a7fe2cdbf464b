/*
 * Shows a page of ten card images that each play their own preloaded audio clip when tapped, with
 * a banner ad and handlers that jump to the main menu or to other number sets. onCreate builds
 * everything in a fixed order: the ad, four animations, the ten ImageViews, their shared click
 * listener, and then the SoundPool whose load calls return the ids that onClick later plays. The
 * constructor builds a GestureDetector that onTouchEvent feeds. onDestroy releases the pool, so
 * the sound ids are valid only between onCreate and onDestroy.
 */
package com.calbera.flashcards4;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import helpers.AdsInitListener;
import helpers.CardGestureListener;

public class ElevenToFifeteenActivity extends Activity implements View.OnClickListener {

    /**
     * The ten card views. Each is found by a fixed numeric id in onCreate, and onClick matches
     * that same id, so the two lists must be changed together.
     */
    public ImageView buttonG,  buttonH, buttonI, buttonJ, buttonK, buttonL, buttonM, buttonN, buttonO, buttonP;

    /**
     * Used only by the navigation handlers, which create it when it is null and release it before
     * leaving.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Handles returned by soundPool.load, one per card. onClick passes them to play, and they mean
     * nothing once the pool is released.
     */
    public int soundIdG,  soundIdH, soundIdI, soundIdJ, soundIdK, soundIdL, soundIdM, soundIdN, soundIdO, soundIdP;
    public SoundPool soundPool;
    public AdView adView;

    /* Flipper code */
    public ViewFlipper flipper;
    /**
     * Filled in onCreate from four animation resources and kept in public fields next to flipper.
     */
    public Animation reverseInAnimation, reverseOutAnimation, inAnimation, outAnimation;
    /**
     * Final, so it has to be built in the constructor rather than in onCreate. Its listener gets
     * this activity and the index 0, where OnehundredToFivehundredActivity passes 1 and
     * SixToTenActivity passes 2.
     */
    public final GestureDetector gestureDetector;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_fifeteen);

        final ActionBar ab = getActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        // Google Ads
        MobileAds.initialize(this,
                new AdsInitListener());

        // The request is built with no extra settings and loaded right after initialize, without
        // waiting for AdsInitListener to be called back.
        adView = findViewById(R.id.adView);
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        /* Flipper code */
        flipper = findViewById(R.id.flipper);
        // The animation ids are fixed numbers passed straight to AnimationUtils.
        inAnimation = AnimationUtils.loadAnimation(this, 2130771992);
        outAnimation = AnimationUtils.loadAnimation(this, 2130771993);
        reverseInAnimation = AnimationUtils.loadAnimation(this, 2130771994);
        reverseOutAnimation = AnimationUtils.loadAnimation(this, 2130771995);

        /*      Set the buttons  */
        buttonG = findViewById(2131230886);
        buttonH = findViewById(2131231128);
        buttonI = findViewById(2131231110);
        buttonJ = findViewById(2131230907);
        buttonK = findViewById(2131230891);
        buttonL = findViewById(2131230885);
        buttonM = findViewById(2131231127);
        buttonN = findViewById(2131231109);
        buttonO = findViewById(2131230906);
        buttonP = findViewById(2131230890);


        // Set OnClickListener for all buttons
        buttonG.setOnClickListener(this);
        buttonH.setOnClickListener(this);
        buttonI.setOnClickListener(this);
        buttonJ.setOnClickListener(this);
        buttonK.setOnClickListener(this);
        buttonL.setOnClickListener(this);
        buttonM.setOnClickListener(this);
        buttonN.setOnClickListener(this);
        buttonO.setOnClickListener(this);
        buttonP.setOnClickListener(this);

        /* Set up Sound Pool */
        soundPool = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
        soundIdG = soundPool.load(this, 2131558408, 1);
        soundIdL = soundPool.load(this, 2131558409, 1);
        soundIdH = soundPool.load(this, 2131558467, 1);
        soundIdM = soundPool.load(this, 2131558468, 1);
        soundIdI = soundPool.load(this, 2131558459, 1);
        soundIdN = soundPool.load(this, 2131558460, 1);
        soundIdJ = soundPool.load(this, 2131558424, 1);
        soundIdO = soundPool.load(this, 2131558425, 1);
        soundIdK = soundPool.load(this, 2131558410, 1);
        soundIdP = soundPool.load(this, 2131558411, 1);
    }

    /**
     * Runs before onCreate, so the listener receives an activity whose views and sound pool do not
     * exist yet.
     */
    public ElevenToFifeteenActivity() {
        gestureDetector = new GestureDetector(new CardGestureListener(this, 0));
    }

    /**
     * Has the public void (View) signature that a layout onClick attribute needs. It creates a
     * player from a raw clip only if none exists, releases it, then opens the menu. The field
     * keeps the released player, so a later call skips creation.
     */
    public void mainmenu(final View arg0){
        final Intent inMM = new Intent(ElevenToFifeteenActivity.this, MainMenuActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        // The menu is pushed on top without finishing this activity, so onDestroy and the pool
        // release do not run at this point.
        startActivity(inMM);
    }

    /**
     * Same release-then-navigate sequence as mainmenu, here opening ZeroToFiveActivity.
     */
    public void nset1(final View arg0){
        final Intent inset1 = new Intent(ElevenToFifeteenActivity.this, ZeroToFiveActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset1);
    }

    /**
     * Same sequence, opening SixToTenActivity.
     */
    public void nset2(final View arg0){
        final Intent inset2 = new Intent(ElevenToFifeteenActivity.this, SixToTenActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset2);
    }

    /**
     * Same sequence, opening SixtennToTwentyActivity.
     */
    public void nset4(final View arg0){
        final Intent inset4 = new Intent(ElevenToFifeteenActivity.this, SixtennToTwentyActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset4);
    }

    @Override
    public void onClick(final View view) {
        // The case ids are the numbers used to find the cards. For example, tapping the view found
        // as buttonG (2131230886) plays soundIdG. The play arguments give full left and right
        // volume, priority 1, no loop (0) and normal rate (1). Any other id matches no case and
        // plays nothing.
        switch (view.getId()) {
            case 2131230886:
                soundPool.play(soundIdG, 1, 1, 1, 0, 1);
                break;
            case 2131230885:
                soundPool.play(soundIdL, 1, 1, 1, 0, 1);
                break;
            case 2131231128:
                soundPool.play(soundIdH, 1, 1, 1, 0, 1);
                break;
            case 2131231127:
                soundPool.play(soundIdM, 1, 1, 1, 0, 1);
                break;
            case 2131231110:
                soundPool.play(soundIdI, 1, 1, 1, 0, 1);
                break;
            case 2131231109:
                soundPool.play(soundIdN, 1, 1, 1, 0, 1);
                break;
            case 2131230907:
                soundPool.play(soundIdJ, 1, 1, 1, 0, 1);
                break;
            case 2131230906:
                soundPool.play(soundIdO, 1, 1, 1, 0, 1);
                break;
            case 2131230891:
                soundPool.play(soundIdK, 1, 1, 1, 0, 1);
                break;
            case 2131230890:
                soundPool.play(soundIdP, 1, 1, 1, 0, 1);
                break;
        }

    }


    /*  Touch event gestureDetector flipper code */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Android calls this only for touches that no view under them consumed, so a tap on a
        // clickable card goes to onClick, not to the detector.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * soundPool is assigned in onCreate, which must have run before this release.
     */
    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
