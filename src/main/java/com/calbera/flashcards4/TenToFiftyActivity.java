/*
 * A number screen where each of ten images plays its own clip when tapped, and where buttons lead
 * to the main menu or to SixtyToOneHundredActivity. onCreate inflates the layout, loads an ad
 * banner, looks up the card flipper and four animations, registers itself as the click handler for
 * ten image views and loads ten clips into a SoundPool. onClick picks the clip from the tapped
 * view's id. Touches that no view consumes go to a GestureDetector that exists from construction
 * on. The pool is released in onDestroy.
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

public class TenToFiftyActivity extends Activity implements View.OnClickListener {

    /**
     * Exists from onCreate until onDestroy releases it.
     */
    public SoundPool soundPool;
    /**
     * Stays null until mainmenu or nset2 first creates it.
     */
    public MediaPlayer mediaPlayer;
    public ImageView imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, imageButton10;
    public Animation firstAnimation, secondAnimation, thirdAnimation, fourthAnimation;
    public ViewFlipper cardFlipper;
    /**
     * SoundPool sample ids; imageButtonN plays soundClipN through onClick.
     */
    public int soundClip1, soundClip2, soundClip3, soundClip4, soundClip5, soundClip6, soundClip7, soundClip8, soundClip9, soundClip10;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2131427365);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setDisplayUseLogoEnabled(true);

        // Initialisation comes before the banner request that follows.
        MobileAds.initialize(this, new AdsInitListener());

        adView = (AdView) findViewById(2131230787);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // A default request; the banner fills after this call returns.
        adView.loadAd(adRequest);

        cardFlipper = (ViewFlipper)findViewById(2131231141);

        firstAnimation = AnimationUtils
                .loadAnimation(this, 2130771992);
        secondAnimation = AnimationUtils
                .loadAnimation(this, 2130771994);
        thirdAnimation = AnimationUtils
                .loadAnimation(this, 2130771993);
        fourthAnimation = AnimationUtils
                .loadAnimation(this, 2130771995);

        // Two of these ids are also used by SixtennToTwentyActivity, for its images 5 and 10; each
        // activity looks them up only in its own layout, so there is no clash.
        imageButton1 = (ImageView) findViewById(2131231104);
        imageButton2 = (ImageView) findViewById(2131231130);
        imageButton3 = (ImageView) findViewById(2131231112);
        imageButton4 = (ImageView) findViewById(2131230901);
        imageButton5 = (ImageView) findViewById(2131230893);
        imageButton6 = (ImageView) findViewById(2131231103);
        imageButton7 = (ImageView) findViewById(2131231129);
        imageButton8 = (ImageView) findViewById(2131231111);
        imageButton9 = (ImageView) findViewById(2131230900);
        imageButton10 = (ImageView) findViewById(2131230892);

        // One listener for all ten images sends every tap into the same switch.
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
            // Each play call takes a new stream; this limit lets quickly repeated taps overlap.
            builder.setMaxStreams(9999);

            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            // Media usage makes the clips follow the device's media volume.
            attrBuilder.setUsage(AudioAttributes.USAGE_MEDIA);

            builder.setAudioAttributes(attrBuilder.build());

            soundPool = builder.build();

            // Clips load in a different order here, soundClip5 first, but the field that receives
            // each id, not the order of the calls, decides which image plays it; a clip that is
            // still decoding may not play.
            soundClip5 = soundPool.load(this, 2131558412, 1);
            soundClip10 = soundPool.load(this, 2131558413, 1);
            soundClip4 = soundPool.load(this, 2131558418, 1);
            soundClip9 = soundPool.load(this, 2131558419, 1);
            soundClip3 = soundPool.load(this, 2131558461, 1);
            soundClip8 = soundPool.load(this, 2131558462, 1);
            soundClip2 = soundPool.load(this, 2131558469, 1);
            soundClip7 = soundPool.load(this, 2131558470, 1);
            soundClip1 = soundPool.load(this, 2131558457, 1);
            soundClip6 = soundPool.load(this, 2131558458, 1);
        }
    }

    /**
     * Assigned in the instance initializer, so it is ready before onCreate runs.
     */
    public final GestureDetector gestureDetector;

    {
        // Passes this activity and 6; the other number screens pass 3, 4 and 5.
        gestureDetector = new GestureDetector(new CardGestureListener(this, 6));
    }

    //Main Menu Button performs the #mainmenu method in the Java code when clicked
    public void mainmenu(View view) {
        Intent intent = new Intent(this,  MainMenuActivity.class);
        // A player is created only on the first call; later calls use the instance already in the
        // field.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    //Nset2 Button performs the #nset2 method in the Java code when clicked
    public void nset2(View view) {
        // SixtyToOneHundredActivity's nset1 comes back here, so the two screens link to each
        // other.
        Intent intent = new Intent(this,  SixtyToOneHundredActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case falls through, and no clip plays.
        switch (v.getId()) {
            case 2131231104:
                // Both volumes 1, priority 1, loop 0 (play once) and rate 1 (normal speed); the
                // stream id that play returns is dropped.
                soundPool.play(soundClip1, 1, 1, 1, 0, 1);
                break;
            case 2131231130:
                soundPool.play(soundClip2, 1, 1, 1, 0, 1);
                break;
            case 2131231112:
                soundPool.play(soundClip3, 1, 1, 1, 0, 1);
                break;
            case 2131230901:
                soundPool.play(soundClip4, 1, 1, 1, 0, 1);
                break;
            case 2131230893:
                soundPool.play(soundClip5, 1, 1, 1, 0, 1);
                break;
            case 2131231103:
                soundPool.play(soundClip6, 1, 1, 1, 0, 1);
                break;
            case 2131231129:
                soundPool.play(soundClip7, 1, 1, 1, 0, 1);
                break;
            case 2131231111:
                soundPool.play(soundClip8, 1, 1, 1, 0, 1);
                break;
            case 2131230900:
                soundPool.play(soundClip9, 1, 1, 1, 0, 1);
                break;
            case 2131230892:
                soundPool.play(soundClip10, 1, 1, 1, 0, 1);
                break;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector's answer is returned without calling super, so a touch the detector ignores
        // is reported as unhandled.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
