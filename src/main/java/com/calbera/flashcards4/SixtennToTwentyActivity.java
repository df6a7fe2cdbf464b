/*
 * A number screen with ten tappable images, each of which plays its own clip, plus buttons that
 * lead to the main menu and three other number screens. onCreate sets up the layout, the ad
 * banner, the card flipper and four animations. It then registers the activity as the click
 * handler for the ten images and loads the ten clips into a SoundPool, keeping each returned
 * sample id in soundClip1 to soundClip10. onClick turns the id of a tapped view into one play
 * call. Touches that reach the activity go to a GestureDetector that is created when the activity
 * is constructed, and onDestroy releases the pool.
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

public class SixtennToTwentyActivity extends Activity implements View.OnClickListener {

    /**
     * Exists from onCreate until it is released in onDestroy; every tap sound goes through it.
     */
    public SoundPool soundPool;
    /**
     * Null until one of the four navigation methods runs for the first time.
     */
    public MediaPlayer mediaPlayer;
    public ImageView imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, imageButton10;
    public Animation firstAnimation, secondAnimation, thirdAnimation, fourthAnimation;
    public ViewFlipper cardFlipper;
    /**
     * SoundPool sample ids; soundClipN belongs to imageButtonN, and onClick depends on that
     * pairing.
     */
    public int soundClip1, soundClip2, soundClip3, soundClip4, soundClip5, soundClip6, soundClip7, soundClip8, soundClip9, soundClip10;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427363);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setDisplayUseLogoEnabled(true);

        // Initialisation comes before the banner's first request, which is built just below.
        MobileAds.initialize(this, new AdsInitListener());

        adView = (AdView) findViewById(2131230787);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // Sends a default request with no extra options; the banner fills after this call returns.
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

        // These ids must match the case labels in onClick one for one, or a tap finds no case.
        imageButton1 = (ImageView) findViewById(2131231057);
        imageButton2 = (ImageView) findViewById(2131231042);
        imageButton3 = (ImageView) findViewById(2131230879);
        imageButton4 = (ImageView) findViewById(2131230975);
        imageButton5 = (ImageView) findViewById(2131231130);
        imageButton6 = (ImageView) findViewById(2131231056);
        imageButton7 = (ImageView) findViewById(2131231041);
        imageButton8 = (ImageView) findViewById(2131230878);
        imageButton9 = (ImageView) findViewById(2131230974);
        imageButton10 = (ImageView) findViewById(2131231129);

        // One listener for all ten images, so a single switch decides which clip plays.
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
            // Every play call starts a separate stream; with this many allowed, quick repeated
            // taps overlap rather than stop one another.
            builder.setMaxStreams(9999);

            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            // Media usage places the clips under the device's media volume.
            attrBuilder.setUsage(AudioAttributes.USAGE_MEDIA);

            builder.setAudioAttributes(attrBuilder.build());

            soundPool = builder.build();

            // Loading is asynchronous, and a clip tapped before it has decoded may stay silent.
            // Ids are loaded in adjacent pairs such as soundClip1 and soundClip6, but the field
            // each result is stored in is what links it to a button.
            soundClip1 = soundPool.load(this, 2131558452, 1);
            soundClip6 = soundPool.load(this, 2131558453, 1);
            soundClip2 = soundPool.load(this, 2131558444, 1);
            soundClip7 = soundPool.load(this, 2131558445, 1);
            soundClip3 = soundPool.load(this, 2131558402, 1);
            soundClip8 = soundPool.load(this, 2131558403, 1);
            soundClip4 = soundPool.load(this, 2131558430, 1);
            soundClip9 = soundPool.load(this, 2131558431, 1);
            soundClip5 = soundPool.load(this, 2131558469, 1);
            soundClip10 = soundPool.load(this, 2131558470, 1);
        }
    }

    /**
     * Assigned in the instance initializer, so it is ready before onCreate and before the first
     * touch event.
     */
    public final GestureDetector gestureDetector;

    {
        // This screen passes 4 to the listener, next to the activity itself; the other number
        // screens pass 3, 5 and 6.
        gestureDetector = new GestureDetector(new CardGestureListener(this, 4));
    }

    //Main Menu Button performs the #mainmenu method in the Java code when clicked
    public void mainmenu(View view) {
        Intent intent = new Intent(this,  MainMenuActivity.class);
        // The player is created on the first navigation call only; after that, the instance in the
        // field is used.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    //Nset1 Button performs the #nset1 method in the Java code when clicked
    public void nset1(View view) {
        // Leads to the screen whose nset method leads back here (nset3 of ZeroToFiveActivity is
        // not shown, so only this direction is certain).
        Intent intent = new Intent(this,  ZeroToFiveActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    //Nset2 Button performs the #nset2 method in the Java code when clicked
    public void nset2(View view) {
        // Same steps as nset1, with only the target activity changed.
        Intent intent = new Intent(this,  SixToTenActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    //Nset3 Button performs the #nset3 method in the Java code when clicked
    public void nset3(View view) {
        // Same steps again; only the target class differs.
        Intent intent = new Intent(this,  ElevenToFifeteenActivity.class);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, 2131558456);
        }
        mediaPlayer.release();
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // A view id that matches no case leaves the switch without playing anything.
        switch (v.getId()) {
            case 2131231057:
                // Left and right volume 1, priority 1, no loop and normal rate; the stream id that
                // play returns is discarded.
                soundPool.play(soundClip1, 1, 1, 1, 0, 1);
                break;
            case 2131231042:
                soundPool.play(soundClip2, 1, 1, 1, 0, 1);
                break;
            case 2131230879:
                soundPool.play(soundClip3, 1, 1, 1, 0, 1);
                break;
            case 2131230975:
                soundPool.play(soundClip4, 1, 1, 1, 0, 1);
                break;
            case 2131231130:
                soundPool.play(soundClip5, 1, 1, 1, 0, 1);
                break;
            case 2131231056:
                soundPool.play(soundClip6, 1, 1, 1, 0, 1);
                break;
            case 2131231041:
                soundPool.play(soundClip7, 1, 1, 1, 0, 1);
                break;
            case 2131230878:
                soundPool.play(soundClip8, 1, 1, 1, 0, 1);
                break;
            case 2131230974:
                soundPool.play(soundClip9, 1, 1, 1, 0, 1);
                break;
            case 2131231129:
                soundPool.play(soundClip10, 1, 1, 1, 0, 1);
                break;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector's result is returned as it is, and super is not called, so a touch the
        // detector ignores counts as unhandled.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The pool's clips hold native audio resources until it is released.
        soundPool.release();
        super.onDestroy();
    }
}
