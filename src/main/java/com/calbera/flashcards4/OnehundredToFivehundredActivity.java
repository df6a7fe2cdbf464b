/*
 * Presents ten tappable card images for this number set, each playing its own preloaded clip,
 * along with a banner ad and handlers for the main menu and the next set. onCreate wires the ad,
 * the four animations, the cards and their shared listener, then fills the SoundPool whose
 * returned ids onClick plays. The constructor sets up a GestureDetector that onTouchEvent feeds,
 * and onDestroy frees the pool. Unlike the other card screens, it offers only mainmenu and nset2.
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

public class OnehundredToFivehundredActivity extends Activity implements View.OnClickListener {

    /**
     * Card views found by fixed ids in onCreate. onClick switches on those same ids, so both
     * places must stay in step.
     */
    public ImageView buttonG,  buttonH, buttonI, buttonJ, buttonK, buttonL, buttonM, buttonN, buttonO, buttonP;

    public MediaPlayer mediaPlayer;

    /**
     * Ids returned by soundPool.load and consumed by play in onClick. They are void after
     * onDestroy.
     */
    public int soundIdG,  soundIdH, soundIdI, soundIdJ, soundIdK, soundIdL, soundIdM, soundIdN, soundIdO, soundIdP;
    public SoundPool soundPool;
    public AdView adView;

    /* Flipper code */
    public ViewFlipper flipper;
    public Animation reverseInAnimation, reverseOutAnimation, inAnimation, outAnimation;
    /**
     * Built in the constructor because it is final. Its listener receives this activity and the
     * index 1.
     */
    public final GestureDetector gestureDetector;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onetotwenty_hundred);

        final ActionBar ab = getActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        // Google Ads
        MobileAds.initialize(this,
                new AdsInitListener());

        adView = findViewById(R.id.adView);
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        // The ad is loaded right after initialize, with a default request.
        adView.loadAd(adRequest);

        /* Flipper code */
        flipper = findViewById(R.id.flipper);
        inAnimation = AnimationUtils.loadAnimation(this, 2130771992);
        outAnimation = AnimationUtils.loadAnimation(this, 2130771993);
        reverseInAnimation = AnimationUtils.loadAnimation(this, 2130771994);
        reverseOutAnimation = AnimationUtils.loadAnimation(this, 2130771995);

        /*      Set the buttons  */
        buttonG = findViewById(2131230994);
        buttonH = findViewById(2131231134);
        buttonI = findViewById(2131231116);
        buttonJ = findViewById(2131230905);
        buttonK = findViewById(2131230897);
        buttonL = findViewById(2131230993);
        buttonM = findViewById(2131231133);
        buttonN = findViewById(2131231115);
        buttonO = findViewById(2131230904);
        buttonP = findViewById(2131230896);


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
        // Loading is asynchronous, and each call returns its id immediately. Pairs G/L, H/M, I/N,
        // J/O and K/P come from neighbouring raw resource ids.
        soundIdG = soundPool.load(this, 2131558436, 1);
        soundIdL = soundPool.load(this, 2131558437, 1);
        soundIdH = soundPool.load(this, 2131558473, 1);
        soundIdM = soundPool.load(this, 2131558474, 1);
        soundIdI = soundPool.load(this, 2131558465, 1);
        soundIdN = soundPool.load(this, 2131558466, 1);
        soundIdJ = soundPool.load(this, 2131558422, 1);
        soundIdO = soundPool.load(this, 2131558423, 1);
        soundIdK = soundPool.load(this, 2131558416, 1);
        soundIdP = soundPool.load(this, 2131558417, 1);
    }

    /**
     * Called before onCreate, so the gesture listener gets this activity before any view exists.
     */
    public OnehundredToFivehundredActivity() {
        gestureDetector = new GestureDetector(new CardGestureListener(this, 1));
    }


    /**
     * If mediaPlayer is null, one is created from a raw clip, then it is released before
     * MainMenuActivity starts. This activity is not finished, so it stays on the back stack.
     */
    public void mainmenu(final View arg0){
        final Intent inMM = new Intent(OnehundredToFivehundredActivity.this, MainMenuActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inMM);
    }

    /**
     * Same release-then-navigate steps, opening SixhundredToOnethousandActivity.
     */
    public void nset2(final View arg0){
        final Intent inset2 = new Intent(OnehundredToFivehundredActivity.this, SixhundredToOnethousandActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset2);
    }

    @Override
    public void onClick(final View view) {
        // Example: a tap on the view found as buttonG (2131230994) plays soundIdG at volume 1 on
        // both channels, priority 1, loop 0 and rate 1. An unmatched id plays nothing.
        switch (view.getId()) {
            case 2131230994:
                soundPool.play(soundIdG, 1, 1, 1, 0, 1);
                break;
            case 2131230993:
                soundPool.play(soundIdL, 1, 1, 1, 0, 1);
                break;
            case 2131231134:
                soundPool.play(soundIdH, 1, 1, 1, 0, 1);
                break;
            case 2131231133:
                soundPool.play(soundIdM, 1, 1, 1, 0, 1);
                break;
            case 2131231116:
                soundPool.play(soundIdI, 1, 1, 1, 0, 1);
                break;
            case 2131231115:
                soundPool.play(soundIdN, 1, 1, 1, 0, 1);
                break;
            case 2131230905:
                soundPool.play(soundIdJ, 1, 1, 1, 0, 1);
                break;
            case 2131230904:
                soundPool.play(soundIdO, 1, 1, 1, 0, 1);
                break;
            case 2131230897:
                soundPool.play(soundIdK, 1, 1, 1, 0, 1);
                break;
            case 2131230896:
                soundPool.play(soundIdP, 1, 1, 1, 0, 1);
                break;
        }

    }


    /*  Touch event gestureDetector flipper code */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Only touches left unconsumed by views reach here; taps on cards are handled by onClick
        // instead.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Depends on onCreate having assigned soundPool.
     */
    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
