/*
 * A ten-image sound screen: tapping an image plays the clip paired with it, and two buttons lead
 * to the main menu or to TenToFiftyActivity. onCreate builds the layout and the ad banner, fetches
 * the card flipper and four animations, registers itself as the click handler for ten image views
 * and loads ten clips into a SoundPool. onClick uses the tapped view's id to pick the clip.
 * Touches left unconsumed by views go through onTouchEvent into a GestureDetector created when the
 * activity is constructed. Releasing the pool in onDestroy ends playback for this screen.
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

public class SixtyToOneHundredActivity extends Activity implements View.OnClickListener {

    /**
     * Created in onCreate and released in onDestroy; onClick uses it between those two calls.
     */
    public SoundPool soundPool;
    /**
     * Left null until mainmenu or nset1 creates it.
     */
    public MediaPlayer mediaPlayer;
    public ImageView imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, imageButton10;
    public Animation firstAnimation, secondAnimation, thirdAnimation, fourthAnimation;
    public ViewFlipper cardFlipper;
    /**
     * Each field holds a sample id from load; onClick plays soundClipN when imageButtonN is
     * tapped.
     */
    public int soundClip1, soundClip2, soundClip3, soundClip4, soundClip5, soundClip6, soundClip7, soundClip8, soundClip9, soundClip10;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427364);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setDisplayUseLogoEnabled(true);

        // Runs before the ad request below is built and loaded.
        MobileAds.initialize(this, new AdsInitListener());

        adView = (AdView) findViewById(2131230787);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // A default request; the banner loads after this call returns.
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

        // Keep these ids in step with the case labels in onClick; an id changed in only one place
        // leaves that image silent.
        imageButton1 = (ImageView) findViewById(2131231059);
        imageButton2 = (ImageView) findViewById(2131231044);
        imageButton3 = (ImageView) findViewById(2131230884);
        imageButton4 = (ImageView) findViewById(2131230977);
        imageButton5 = (ImageView) findViewById(2131230994);
        imageButton6 = (ImageView) findViewById(2131231058);
        imageButton7 = (ImageView) findViewById(2131231043);
        imageButton8 = (ImageView) findViewById(2131230883);
        imageButton9 = (ImageView) findViewById(2131230976);
        imageButton10 = (ImageView) findViewById(2131230993);

        // Taps on all ten images arrive in the one onClick below.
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
            // A new stream opens for each play call, so with a limit this large, clips started by
            // fast taps overlap.
            builder.setMaxStreams(9999);

            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            // Media usage ties the clips to the device's media volume.
            attrBuilder.setUsage(AudioAttributes.USAGE_MEDIA);

            builder.setAudioAttributes(attrBuilder.build());

            soundPool = builder.build();

            // load hands back a sample id at once and decodes in the background, so an early tap
            // may play nothing. Clips come in pairs from adjacent resource ids, for example
            // soundClip1 and soundClip6.
            soundClip1 = soundPool.load(this, 2131558454, 1);
            soundClip6 = soundPool.load(this, 2131558455, 1);
            soundClip2 = soundPool.load(this, 2131558446, 1);
            soundClip7 = soundPool.load(this, 2131558447, 1);
            soundClip3 = soundPool.load(this, 2131558406, 1);
            soundClip8 = soundPool.load(this, 2131558407, 1);
            soundClip4 = soundPool.load(this, 2131558432, 1);
            soundClip9 = soundPool.load(this, 2131558433, 1);
            soundClip5 = soundPool.load(this, 2131558436, 1);
            soundClip10 = soundPool.load(this, 2131558437, 1);
        }
    }

    /**
     * Set in the instance initializer, so touches can be handled from construction on, ahead of
     * onCreate.
     */
    public final GestureDetector gestureDetector;

    {
        // The listener gets this activity and the value 5; the other number screens pass 3, 4 and
        // 6.
        gestureDetector = new GestureDetector(new CardGestureListener(this, 5));
    }

    //Main Menu Button performs the #mainmenu method in the Java code when clicked
    public void mainmenu(View view) {
        Intent intent = new Intent(this,  MainMenuActivity.class);
        // The player is created only the first time; later calls use the instance stored in the
        // field.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    //Nset1 Button performs the #nset1 method in the Java code when clicked
    public void nset1(View view) {
        // TenToFiftyActivity's nset2 leads back to this screen, so the two link to each other.
        Intent intent = new Intent(this,  TenToFiftyActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // An id that matches no case leaves the switch silently.
        switch (v.getId()) {
            case 2131231059:
                // Both volumes 1, priority 1, loop 0 (play once) and rate 1 (normal speed); the
                // stream id is not stored.
                soundPool.play(soundClip1, 1, 1, 1, 0, 1);
                break;
            case 2131231044:
                soundPool.play(soundClip2, 1, 1, 1, 0, 1);
                break;
            case 2131230884:
                soundPool.play(soundClip3, 1, 1, 1, 0, 1);
                break;
            case 2131230977:
                soundPool.play(soundClip4, 1, 1, 1, 0, 1);
                break;
            case 2131230994:
                soundPool.play(soundClip5, 1, 1, 1, 0, 1);
                break;
            case 2131231058:
                soundPool.play(soundClip6, 1, 1, 1, 0, 1);
                break;
            case 2131231043:
                soundPool.play(soundClip7, 1, 1, 1, 0, 1);
                break;
            case 2131230883:
                soundPool.play(soundClip8, 1, 1, 1, 0, 1);
                break;
            case 2131230976:
                soundPool.play(soundClip9, 1, 1, 1, 0, 1);
                break;
            case 2131230993:
                soundPool.play(soundClip10, 1, 1, 1, 0, 1);
                break;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Forwards the detector's result without calling super, so a touch the detector does not
        // consume is reported as unhandled.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
