/*
 * Builds one card screen. onCreate inflates the layout, sets up the title bar, starts the ads SDK
 * and loads one banner. It then points all ten images at onClick and loads one clip per image into
 * a SoundPool, keeping each returned id in the field with the same letter. A tap reaches onClick,
 * which maps the view id to its sound id and plays it. Touches that no image consumes go from
 * onTouchEvent to the GestureDetector built in the constructor. Its CardGestureListener reads this
 * activity's flipper and animation fields when a fling happens, so onCreate must set them first.
 * mainmenu and nset2 to nset4 each start one other screen, and onDestroy frees the pool.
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

/**
 * Screen of ten image flashcards for 1 to 5 that play a sound when tapped. Links lead to the other
 * screens of the group and to the main menu.
 */
public class ZeroToFiveActivity extends Activity implements View.OnClickListener {

    /**
     * One image per card, and each is its own click target. onClick tells them apart by view id,
     * not by which field holds them.
     */
    public ImageView buttonG,  buttonH, buttonI, buttonJ, buttonK, buttonL, buttonM, buttonN, buttonO, buttonP;

    /**
     * Stays null until one of the navigation methods creates it, and nothing in this class plays
     * it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Ids returned by soundPool.load, each paired with the image field of the same letter. A sound
     * id of a load that has not finished still plays nothing.
     */
    public int soundIdG,  soundIdH, soundIdI, soundIdJ, soundIdK, soundIdL, soundIdM, soundIdN, soundIdO, soundIdP;
    /**
     * Created in onCreate and released in onDestroy, so onClick can only use it between those two
     * calls.
     */
    public SoundPool soundPool;
    public AdView adView;

    /* Flipper code */
    public ViewFlipper flipper;
    /**
     * Public so that CardGestureListener can read them at each fling. The in/out pair is used for
     * the next page and the reverse pair for the previous one.
     */
    public Animation reverseInAnimation, reverseOutAnimation, inAnimation, outAnimation;
    /**
     * Has to be assigned in the constructor because it is final.
     */
    public final GestureDetector gestureDetector;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout before any lookup, since findViewById returns null until then.
        setContentView(R.layout.activity_zero_five);

        // The theme must supply an action bar, because getActionBar gives null otherwise and the
        // next call throws. The tests check that both display flags end up set.
        final ActionBar ab = getActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        // Google Ads
        MobileAds.initialize(this,
                new AdsInitListener());

        adView = findViewById(R.id.adView);
        // A new request with nothing added is built and handed to the banner on every onCreate.
        // The banner's content comes from loadAd, not from the layout.
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        /* Flipper code */
        flipper = findViewById(R.id.flipper);
        // Assigned after the constructor has passed this activity to the listener, so these remain
        // null before onCreate reaches here.
        inAnimation = AnimationUtils.loadAnimation(this, 2130771992);
        outAnimation = AnimationUtils.loadAnimation(this, 2130771993);
        reverseInAnimation = AnimationUtils.loadAnimation(this, 2130771994);
        reverseOutAnimation = AnimationUtils.loadAnimation(this, 2130771995);

        /*      Set the buttons  */
        buttonG = findViewById(R.id.card1_first);
        buttonH = findViewById(R.id.card2_first);
        buttonI = findViewById(R.id.card3_first);
        buttonJ = findViewById(R.id.card4_first);
        buttonK = findViewById(R.id.card5_first);
        buttonL = findViewById(R.id.card1_second);
        buttonM = findViewById(R.id.card2_second);
        buttonN = findViewById(R.id.card3_second);
        buttonO = findViewById(R.id.card4_second);
        buttonP = findViewById(R.id.card5_second);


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
        // load is asynchronous, and tapping before a sound is ready gives silence. Sounds are
        // loaded as pairs G/L, H/M, I/N, J/O, K/P.
        soundIdG = soundPool.load(this, R.raw.sound1_first, 1);
        soundIdL = soundPool.load(this, R.raw.sound1_second, 1);
        soundIdH = soundPool.load(this, R.raw.sound2_first, 1);
        soundIdM = soundPool.load(this, R.raw.sound2_second, 1);
        soundIdI = soundPool.load(this, R.raw.sound3_first, 1);
        soundIdN = soundPool.load(this, R.raw.sound3_second, 1);
        soundIdJ = soundPool.load(this, R.raw.sound4_first, 1);
        soundIdO = soundPool.load(this, R.raw.sound4_second, 1);
        soundIdK = soundPool.load(this, R.raw.sound5_first, 1);
        soundIdP = soundPool.load(this, R.raw.sound5_second, 1);
    }

    /**
     * Runs before onCreate and is given only this activity. The detector is built without a
     * Handler, so it takes the Looper of the constructing thread, which for an activity is the
     * main thread.
     */
    public ZeroToFiveActivity() {
        // This screen passes 7 to the listener, while SixToTenActivity passes 2.
        gestureDetector = new GestureDetector(new CardGestureListener(this, 7));
    }

    /**
     * Builds the intent for the main menu and creates a player from a fixed raw id if there is
     * none yet. It then releases the player and starts the menu. This activity is not finished, so
     * it stays on the back stack.
     */
    public void mainmenu(final View arg0){
        final Intent inMM = new Intent(ZeroToFiveActivity.this, MainMenuActivity.class);
        // The field is null only on the first call. A later call finds the already released player
        // and calls release on it again.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        // After release this player cannot be used again, and the field keeps the released
        // instance.
        mediaPlayer.release();
        startActivity(inMM);
    }

    /**
     * Same sequence as mainmenu, except that it opens SixToTenActivity.
     */
    public void nset2(final View arg0){
        final Intent inset2 = new Intent(ZeroToFiveActivity.this, SixToTenActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset2);
    }

    /**
     * Same player handling as mainmenu, then opens ElevenToFifeteenActivity.
     */
    public void nset3(final View arg0){
        final Intent inset3 = new Intent(ZeroToFiveActivity.this, ElevenToFifeteenActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset3);
    }

    /**
     * Same player handling as mainmenu, then opens SixtennToTwentyActivity.
     */
    public void nset4(final View arg0){
        final Intent inset4 = new Intent(ZeroToFiveActivity.this, SixtennToTwentyActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(inset4);
    }


    @Override
    public void onClick(final View view) {
        // A view id with no matching case here plays nothing, so the ids in onCreate and these
        // labels must change together.
        switch (view.getId()) {
            case R.id.card1_first:
                // Both channel volumes are 1, priority is 1, loop 0 plays once, and rate 1 is
                // normal speed.
                soundPool.play(soundIdG, 1, 1, 1, 0, 1);
                break;
            case R.id.card1_second:
                soundPool.play(soundIdL, 1, 1, 1, 0, 1);
                break;
            case R.id.card2_first:
                soundPool.play(soundIdH, 1, 1, 1, 0, 1);
                break;
            case R.id.card2_second:
                soundPool.play(soundIdM, 1, 1, 1, 0, 1);
                break;
            case R.id.card3_first:
                soundPool.play(soundIdI, 1, 1, 1, 0, 1);
                break;
            case R.id.card3_second:
                soundPool.play(soundIdN, 1, 1, 1, 0, 1);
                break;
            // Example: a tap on card4_first arrives here with that view's id and matches this
            // case. It then plays soundIdJ, the id that onCreate got from loading sound4_first.
            case R.id.card4_first:
                soundPool.play(soundIdJ, 1, 1, 1, 0, 1);
                break;
            case R.id.card4_second:
                soundPool.play(soundIdO, 1, 1, 1, 0, 1);
                break;
            case R.id.card5_first:
                soundPool.play(soundIdK, 1, 1, 1, 0, 1);
                break;
            case R.id.card5_second:
                soundPool.play(soundIdP, 1, 1, 1, 0, 1);
                break;
        }

    }

    /*  Touch event gestureDetector flipper code */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Touches consumed by the clickable images never arrive here, only the rest go to the
        // detector.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
