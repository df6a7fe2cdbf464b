/*
 * A screen that plays one of ten short clips when the matching image is tapped, and that has
 * buttons to move to other screens. onCreate inflates the layout, starts an ad banner loading,
 * looks up the card flipper and loads four animations. It then makes the activity the click
 * handler for ten image views and loads ten clips into a SoundPool. onClick maps the id of the
 * tapped view to its clip. Touches that no view consumes reach onTouchEvent, which passes them to
 * a GestureDetector built when the activity is constructed. The pool is released in onDestroy, so
 * clips can play only between onCreate and onDestroy.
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

public class SixhundredToOnethousandActivity extends Activity implements View.OnClickListener {

    /**
     * Built in onCreate and released in onDestroy; onClick plays through it in between.
     */
    public SoundPool soundPool;
    /**
     * Starts null; the navigation methods create it only when it is still null.
     */
    public MediaPlayer mediaPlayer;
    public ImageView imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, imageButton10;
    public Animation firstAnimation, secondAnimation, thirdAnimation, fourthAnimation;
    public ViewFlipper cardFlipper;
    /**
     * Sample ids returned by SoundPool.load; onClick plays soundClipN for the view stored in
     * imageButtonN, so the field numbers tie the lookups, the loads and the switch cases together.
     */
    public int soundClip1, soundClip2, soundClip3, soundClip4, soundClip5, soundClip6, soundClip7, soundClip8, soundClip9, soundClip10;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427362);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setDisplayUseLogoEnabled(true);

        // The SDK is initialised before the first ad request is built and sent below.
        MobileAds.initialize(this, new AdsInitListener());

        adView = (AdView) findViewById(2131230787);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        cardFlipper = (ViewFlipper) findViewById(2131231141);

        firstAnimation = AnimationUtils
                .loadAnimation(this, 2130771992);
        secondAnimation = AnimationUtils
                .loadAnimation(this, 2130771994);
        thirdAnimation = AnimationUtils
                .loadAnimation(this, 2130771993);
        fourthAnimation = AnimationUtils
                .loadAnimation(this, 2130771995);

        // Each id looked up here reappears as a case label in onClick; if an id changes in only
        // one place, tapping that image plays nothing.
        imageButton1 = (ImageView) findViewById(2131231055);
        imageButton2 = (ImageView) findViewById(2131231040);
        imageButton3 = (ImageView) findViewById(2131230882);
        imageButton4 = (ImageView) findViewById(2131230973);
        imageButton5 = (ImageView) findViewById(2131230996);
        imageButton6 = (ImageView) findViewById(2131231054);
        imageButton7 = (ImageView) findViewById(2131231039);
        imageButton8 = (ImageView) findViewById(2131230881);
        imageButton9 = (ImageView) findViewById(2131230972);
        imageButton10 = (ImageView) findViewById(2131230995);

        // Registering the activity itself sends every image tap into the single onClick switch.
        imageButton1.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        imageButton3.setOnClickListener(this);
        imageButton4.setOnClickListener(this);
        imageButton5.setOnClickListener(this);
        imageButton6.setOnClickListener(this);
        imageButton7.setOnClickListener(this);
        imageButton8.setOnClickListener(this);
        imageButton9.setOnClickListener(this);
        imageButton10.setOnClickListener(this);

        {
            SoundPool.Builder builder = new SoundPool.Builder();
            // Each play call opens a new stream, so this high cap lets repeated taps overlap
            // instead of cutting off clips that are still playing.
            builder.setMaxStreams(9999);

            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            // Media usage makes the clips follow the device's media volume.
            attrBuilder.setUsage(AudioAttributes.USAGE_MEDIA);

            builder.setAudioAttributes(attrBuilder.build());

            soundPool = builder.build();

            // load returns a sample id at once but decodes in the background, so a tap made before
            // decoding finishes may play nothing. Clips load in pairs from adjacent resource ids,
            // e.g. soundClip1 then soundClip6.
            soundClip1 = soundPool.load(this, 2131558450, 1);
            soundClip6 = soundPool.load(this, 2131558451, 1);
            soundClip2 = soundPool.load(this, 2131558442, 1);
            soundClip7 = soundPool.load(this, 2131558443, 1);
            soundClip3 = soundPool.load(this, 2131558404, 1);
            soundClip8 = soundPool.load(this, 2131558405, 1);
            soundClip4 = soundPool.load(this, 2131558428, 1);
            soundClip9 = soundPool.load(this, 2131558429, 1);
            soundClip5 = soundPool.load(this, 2131558438, 1);
            soundClip10 = soundPool.load(this, 2131558439, 1);
        }
    }

    /**
     * Final and assigned in the instance initializer below, so it exists from construction on,
     * before onCreate and before any touch arrives.
     */
    public final GestureDetector gestureDetector;

    {
        // The listener receives this activity and the value 3; the other number screens pass 4, 5
        // and 6.
        gestureDetector = new GestureDetector(new CardGestureListener(this, 3));
    }

    //Main Menu Button performs the #mainmenu method in the Java code when clicked
    public void mainmenu(View view) {
        Intent intent = new Intent(this,  MainMenuActivity.class);
        // A player is created only while the field is null; later calls use the instance already
        // in the field.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        // The activity is not finished, so it stays on the back stack under the one started here.
        startActivity(intent);
    }

    //Nset1 Button performs the #nset1 method in the Java code when clicked
    public void nset1(View view) {
        Intent intent = new Intent(this,  OnehundredToFivehundredActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // An id with no case falls through the switch, and nothing plays.
        switch (v.getId()) {
            case 2131231055:
                // Both volumes 1, priority 1, loop 0 (play once) and rate 1 (normal speed); the
                // stream id that is returned is not kept.
                soundPool.play(soundClip1, 1, 1, 1, 0, 1);
                break;
            case 2131231040:
                soundPool.play(soundClip2, 1, 1, 1, 0, 1);
                break;
            case 2131230882:
                soundPool.play(soundClip3, 1, 1, 1, 0, 1);
                break;
            case 2131230973:
                soundPool.play(soundClip4, 1, 1, 1, 0, 1);
                break;
            case 2131230996:
                soundPool.play(soundClip5, 1, 1, 1, 0, 1);
                break;
            case 2131231054:
                soundPool.play(soundClip6, 1, 1, 1, 0, 1);
                break;
            case 2131231039:
                soundPool.play(soundClip7, 1, 1, 1, 0, 1);
                break;
            case 2131230881:
                soundPool.play(soundClip8, 1, 1, 1, 0, 1);
                break;
            case 2131230972:
                soundPool.play(soundClip9, 1, 1, 1, 0, 1);
                break;
            case 2131230995:
                soundPool.play(soundClip10, 1, 1, 1, 0, 1);
                break;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns the detector's result directly, so a touch it does not consume is reported as
        // unhandled; super.onTouchEvent is not called.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
