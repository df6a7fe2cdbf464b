/*
 * Presents ten tappable card images for this number set, each tied to one clip in a SoundPool,
 * plus a banner ad and handlers for the menu and three other sets. onCreate sets up the ad, four
 * animations, the cards and one shared click listener, and finally loads the clips whose ids
 * onClick plays. The constructor builds the GestureDetector that onTouchEvent forwards to.
 * onDestroy releases the pool, which ends the life of every sound id.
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

public class SixToTenActivity extends Activity implements View.OnClickListener {

    /**
     * Card views found in onCreate by fixed ids, and matched by the same ids in onClick. A new
     * card needs an entry in both places.
     */
    public ImageView buttonG,  buttonH, buttonI, buttonJ, buttonK, buttonL, buttonM, buttonN, buttonO, buttonP;

    /**
     * Created lazily and released by each navigation handler before it starts another activity.
     */
    public MediaPlayer mediaPlayer;

    /**
     * SoundPool handles, one per card, filled by load in onCreate and passed to play in onClick.
     */
    public int soundIdG,  soundIdH, soundIdI, soundIdJ, soundIdK, soundIdL, soundIdM, soundIdN, soundIdO, soundIdP;
    public SoundPool soundPool;
    public AdView adView;

    /* Flipper code */
    public ViewFlipper flipper;
    public Animation reverseInAnimation, reverseOutAnimation, inAnimation, outAnimation;
    /**
     * Final, so it is set in the constructor. Its listener gets this activity and the index 2.
     */
    public final GestureDetector gestureDetector;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_ten);

        final ActionBar ab = getActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        // Google Ads
        MobileAds.initialize(this,
                new AdsInitListener());

        adView = findViewById(R.id.adView);
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        // The default ad request is loaded immediately after initialize, not from AdsInitListener.
        adView.loadAd(adRequest);

        /* Flipper code */
        flipper = findViewById(R.id.flipper);
        inAnimation = AnimationUtils.loadAnimation(this, 2130771992);
        outAnimation = AnimationUtils.loadAnimation(this, 2130771993);
        reverseInAnimation = AnimationUtils.loadAnimation(this, 2130771994);
        reverseOutAnimation = AnimationUtils.loadAnimation(this, 2130771995);

        /*      Set the buttons  */
        buttonG = findViewById(2131231053);
        buttonH = findViewById(2131231038);
        buttonI = findViewById(2131230880);
        buttonJ = findViewById(2131230971);
        buttonK = findViewById(2131231104);
        buttonL = findViewById(2131231052);
        buttonM = findViewById(2131231037);
        buttonN = findViewById(2131230877);
        buttonO = findViewById(2131230970);
        buttonP = findViewById(2131231103);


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
        // Each load returns its id at once while decoding continues in the background. Clips come
        // in pairs G/L, H/M, I/N, J/O and K/P, each pair from neighbouring raw resource ids.
        soundIdG = soundPool.load(this, 2131558448, 1);
        soundIdL = soundPool.load(this, 2131558449, 1);
        soundIdH = soundPool.load(this, 2131558440, 1);
        soundIdM = soundPool.load(this, 2131558441, 1);
        soundIdI = soundPool.load(this, 2131558400, 1);
        soundIdN = soundPool.load(this, 2131558401, 1);
        soundIdJ = soundPool.load(this, 2131558426, 1);
        soundIdO = soundPool.load(this, 2131558427, 1);
        soundIdK = soundPool.load(this, 2131558457, 1);
        soundIdP = soundPool.load(this, 2131558458, 1);
    }

    /**
     * Runs before onCreate, so the listener is handed an activity with no views or pool yet.
     */
    public SixToTenActivity() {
        gestureDetector = new GestureDetector(new CardGestureListener(this, 2));
    }

    /**
     * Ensures a player exists, releases it, then opens MainMenuActivity. The held reference stays
     * non-null after release, so a later call does not recreate it.
     */
    public void mainmenu(final View arg0){
        final Intent inMM = new Intent(SixToTenActivity.this, MainMenuActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inMM);
    }

    /**
     * Same steps, opening ZeroToFiveActivity.
     */
    public void nset1(final View arg0){
        final Intent inset1 = new Intent(SixToTenActivity.this, ZeroToFiveActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset1);
    }

    /**
     * Same steps, opening ElevenToFifeteenActivity.
     */
    public void nset3(final View arg0){
        final Intent inset3 = new Intent(SixToTenActivity.this, ElevenToFifeteenActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset3);
    }

    /**
     * Same steps, opening SixtennToTwentyActivity.
     */
    public void nset4(final View arg0){
        final Intent inset4 = new Intent(SixToTenActivity.this, SixtennToTwentyActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset4);
    }


    @Override
    public void onClick(final View view) {
        // Example: a tap on the view found as buttonG (2131231053) plays soundIdG at full left and
        // right volume, priority 1, no loop and normal rate. Ids outside the ten cases do nothing.
        switch (view.getId()) {
            case 2131231053:
                soundPool.play(soundIdG, 1, 1, 1, 0, 1);
                break;
            case 2131231052:
                soundPool.play(soundIdL, 1, 1, 1, 0, 1);
                break;
            case 2131231038:
                soundPool.play(soundIdH, 1, 1, 1, 0, 1);
                break;
            case 2131231037:
                soundPool.play(soundIdM, 1, 1, 1, 0, 1);
                break;
            case 2131230880:
                soundPool.play(soundIdI, 1, 1, 1, 0, 1);
                break;
            case 2131230877:
                soundPool.play(soundIdN, 1, 1, 1, 0, 1);
                break;
            case 2131230971:
                soundPool.play(soundIdJ, 1, 1, 1, 0, 1);
                break;
            case 2131230970:
                soundPool.play(soundIdO, 1, 1, 1, 0, 1);
                break;
            case 2131231104:
                soundPool.play(soundIdK, 1, 1, 1, 0, 1);
                break;
            case 2131231103:
                soundPool.play(soundIdP, 1, 1, 1, 0, 1);
                break;
        }

    }

    /*  Touch event gestureDetector flipper code */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Receives only touches that no view consumed, so card taps never reach the detector.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Assumes onCreate ran and set soundPool before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
