/*
 * Robolectric tests that drive the real activities through their own layouts and handlers.
 * CARD_SCREENS lists each card screen with two image ids and the raw clip each should play, plus
 * its button labels and the activity each should start. The tap, navigation and swipe tests all
 * loop over that list. open builds an activity through setup and checks the title bar flags and
 * the banner text on every screen it creates. clickAndFollow finds a button by its label and
 * returns the single intent that click started. swipe feeds synthetic motion events to
 * onTouchEvent, and field and hasField read public fields by reflection so both field naming
 * schemes can be checked.
 */
package com.calbera.flashcards4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The screens as the app joins them: real layouts, the activities' own handlers and listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashcardsTest {

    /** A card screen: two of its images with the sound each plays, and its buttons with where they go. */
    private record Screen(Class<? extends Activity> type, int[][] taps, Object[][] buttons) {
    }

    /**
     * Each taps row is a view id followed by the raw clip id it should play. The numeric entries
     * must equal the values the build gives those resources, or the lookups find other views or no
     * view.
     */
    private static final Screen[] CARD_SCREENS = {
        new Screen(ZeroToFiveActivity.class,
            new int[][] {{R.id.card4_first, R.raw.sound4_first}, {R.id.card2_second, R.raw.sound2_second}},
            new Object[][] {{R.string.menu, MainMenuActivity.class}, {R.string.six_to_ten, SixToTenActivity.class},
                {R.string.eleven_to_fifteen, ElevenToFifeteenActivity.class},
                {R.string.sixteen_to_twenty, SixtennToTwentyActivity.class}}),
        new Screen(SixToTenActivity.class,
            new int[][] {{2131230880, 2131558400}, {2131231052, 2131558449}},
            new Object[][] {{R.string.menu, MainMenuActivity.class}, {R.string.one_to_five, ZeroToFiveActivity.class},
                {R.string.eleven_to_fifteen, ElevenToFifeteenActivity.class},
                {R.string.sixteen_to_twenty, SixtennToTwentyActivity.class}}),
        new Screen(ElevenToFifeteenActivity.class,
            new int[][] {{2131230886, 2131558408}, {2131230890, 2131558411}},
            new Object[][] {{R.string.menu, MainMenuActivity.class}, {R.string.one_to_five, ZeroToFiveActivity.class},
                {R.string.six_to_ten, SixToTenActivity.class},
                {R.string.sixteen_to_twenty, SixtennToTwentyActivity.class}}),
        new Screen(SixtennToTwentyActivity.class,
            new int[][] {{2131231130, 2131558469}, {2131231056, 2131558453}},
            new Object[][] {{R.string.menu, MainMenuActivity.class}, {R.string.one_to_five, ZeroToFiveActivity.class},
                {R.string.six_to_ten, SixToTenActivity.class},
                {R.string.eleven_to_fifteen, ElevenToFifeteenActivity.class}}),
        new Screen(TenToFiftyActivity.class,
            new int[][] {{2131231104, 2131558457}, {2131231111, 2131558462}},
            new Object[][] {{R.string.menu, MainMenuActivity.class},
                {R.string.sixty_to_hundred, SixtyToOneHundredActivity.class}}),
        new Screen(SixtyToOneHundredActivity.class,
            new int[][] {{2131230884, 2131558406}, {2131230993, 2131558437}},
            new Object[][] {{R.string.menu, MainMenuActivity.class}, {R.string.ten_to_fifty, TenToFiftyActivity.class}}),
        new Screen(OnehundredToFivehundredActivity.class,
            new int[][] {{2131231134, 2131558473}, {2131230904, 2131558423}},
            new Object[][] {{R.string.menu, MainMenuActivity.class},
                {R.string.six_hundred_to_thousand, SixhundredToOnethousandActivity.class}}),
        new Screen(SixhundredToOnethousandActivity.class,
            new int[][] {{2131231040, 2131558442}, {2131230972, 2131558429}},
            new Object[][] {{R.string.menu, MainMenuActivity.class},
                {R.string.hundred_to_five_hundred, OnehundredToFivehundredActivity.class}}),
    };

    /**
     * Every data source gets an empty MediaInfo, so any raw id passed to MediaPlayer.create is
     * accepted.
     */
    @Before
    public void mediaIsKnown() {
        // The host knows no media until told; the handlers' MediaPlayer.create needs it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Follows the app from its first screen. Each step clicks a labelled button, checks the one
     * intent it started, and opens that intent so the new screen gets the open checks too. The
     * menu activity is reused for all three groups, because clickAndFollow takes its started
     * intents off the queue each time.
     */
    @Test
    public void startLeadsThroughInstructionsAndMenuToEachGroup() {
        final Activity main = open(MainActivity.class);
        final Activity instructions = open(clickAndFollow(main, R.string.start, InstructionsActivity.class));
        final Activity menu = open(clickAndFollow(instructions, R.string.go_to_menu, MainMenuActivity.class));
        open(clickAndFollow(menu, R.string.one_to_twenty, ZeroToFiveActivity.class));
        open(clickAndFollow(menu, R.string.ten_to_hundred, TenToFiftyActivity.class));
        open(clickAndFollow(menu, R.string.hundred_to_thousand, OnehundredToFivehundredActivity.class));
    }

    @Test
    public void tapOnACardPlaysItsOwnSoundAndOtherViewsPlayNothing() {
        for (final Screen screen : CARD_SCREENS) {
            final Activity activity = open(screen.type());
            final SoundPool sounds = (SoundPool) field(activity, "soundPool");
            ((View.OnClickListener) activity).onClick(activity.findViewById(R.id.adView));
            for (final int[] tap : screen.taps()) {
                assertFalse(screen.type().getSimpleName(), shadowOf(sounds).wasResourcePlayed(tap[1]));
            }
            for (final int[] tap : screen.taps()) {
                // performClick reaches the activity's onClick through the listener that onCreate
                // set. The shadow pool records the clip by its raw resource id.
                activity.findViewById(tap[0]).performClick();
                assertTrue(screen.type().getSimpleName() + " " + tap[0], shadowOf(sounds).wasResourcePlayed(tap[1]));
                // Cleared after each tap, so the second check cannot pass on a record left by the
                // first tap.
                shadowOf(sounds).clearPlayed();
            }
        }
    }

    @Test
    public void eachButtonOpensTheScreenItNames() {
        for (final Screen screen : CARD_SCREENS) {
            for (final Object[] button : screen.buttons()) {
                // A fresh screen each time, since a handler's first tap differs from later ones.
                open(clickAndFollow(open(screen.type()), (Integer) button[0], (Class<?>) button[1]));
            }
        }
    }

    /**
     * Swipes call onTouchEvent directly, so each screen's detector and listener are exercised
     * without going through child views.
     */
    @Test
    public void horizontalSwipeFlipsTheCardsBothWaysAndVerticalDoesNot() {
        for (final Screen screen : CARD_SCREENS) {
            final Activity activity = open(screen.type());
            // Screens that have a field named flipper use the in/out/reverse names; the rest use
            // cardFlipper and first to fourth.
            final boolean older = hasField(activity, "flipper");
            final ViewFlipper flipper = (ViewFlipper) field(activity, older ? "flipper" : "cardFlipper");
            final String name = screen.type().getSimpleName();

            // A purely vertical drag of 60 px upward is not a fling that turns a page. The page
            // stays at 0, and no animation has been set yet.
            swipe(activity, 300, 100, 300, 40);
            assertEquals(name, 0, flipper.getDisplayedChild());
            assertNull(name, flipper.getInAnimation());

            // A leftward drag of 260 px gives a negative velocityX. The flipper moves to child 1
            // with the forward pair set.
            swipe(activity, 300, 100, 40, 100);
            assertEquals(name, 1, flipper.getDisplayedChild());
            assertSame(name, field(activity, older ? "inAnimation" : "firstAnimation"), flipper.getInAnimation());
            assertSame(name, field(activity, older ? "outAnimation" : "thirdAnimation"), flipper.getOutAnimation());

            // A rightward drag of the same length goes back to child 0, and the reverse pair
            // replaces the forward one.
            swipe(activity, 40, 100, 300, 100);
            assertEquals(name, 0, flipper.getDisplayedChild());
            assertSame(name, field(activity, older ? "reverseInAnimation" : "secondAnimation"), flipper.getInAnimation());
            assertSame(name, field(activity, older ? "reverseOutAnimation" : "fourthAnimation"), flipper.getOutAnimation());
        }
    }

    @Test
    public void tapOnAnImageFlipsNothing() {
        // A tap over an image plays that image's clip. Because the image consumes the touch, the
        // activity's onTouchEvent and the flipper never see it.
        final SixToTenActivity activity = (SixToTenActivity) open(SixToTenActivity.class);
        final int[] where = new int[2];
        activity.buttonG.getLocationInWindow(where);
        // The centre of the image in window coordinates, which is what the activity's
        // dispatchTouchEvent expects.
        final float x = where[0] + activity.buttonG.getWidth() / 2f;
        final float y = where[1] + activity.buttonG.getHeight() / 2f;
        final long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP instead of running it at once, so the main looper
        // must run before the sound check.
        ShadowLooper.idleMainLooper();

        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(2131558448));
        assertEquals(0, activity.flipper.getDisplayedChild());
        assertNull(activity.flipper.getInAnimation());
    }

    /** Builds the screen and checks that it came up with its title bar set up and its banner shown. */
    private static Activity open(final Intent intent) {
        final Activity activity;
        try {
            // setup runs the lifecycle up to a visible window, so onCreate's banner and action bar
            // are ready for the checks below.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        final int options = activity.getActionBar().getDisplayOptions();
        // Only the two flags are compared, so any other display options the screen sets do not
        // matter.
        assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO,
                options & (ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO));
        // The cast works only because the AdView on the build's classpath is a TextView; non-empty
        // text shows that loadAd ran.
        assertNotEquals(0, ((TextView) activity.findViewById(R.id.adView)).getText().length());
        return activity;
    }

    private static Activity open(final Class<? extends Activity> type) {
        // An intent with an explicit class name, so this path resolves the class the same way as
        // for intents the screens start.
        return open(new Intent().setClassName("com.calbera.flashcards4", type.getName()));
    }

    /** Clicks the button that shows the text, and returns the one screen that it started. */
    private static Intent clickAndFollow(final Activity activity, final int text, final Class<?> expected) {
        // The label, not the id, picks the button. A missing label gives null, and performClick
        // then throws NullPointerException.
        final Button button = findButton(activity.getWindow().getDecorView(), activity.getString(text));
        button.performClick();
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(text), expected.getName(), started.getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so a second non-null intent means that
        // one click started two screens.
        assertNull(activity.getString(text) + " starts a second screen", shadowOf(activity).getNextStartedActivity());
        return started;
    }

    /**
     * Depth-first search that returns the first Button whose text equals the label, or null if
     * none does.
     */
    private static Button findButton(final View view, final String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final Button found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A drag from one point to another through the activity's own onTouchEvent. */
    private static void swipe(final Activity activity, final float fromX, final float fromY, final float toX, final float toY) {
        // DOWN at now, five MOVE steps 10 ms apart, then UP at now+50. The detector measures fling
        // speed from these, so a 260 px drag covers it in 50 ms.
        final long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 5; step++) {
            activity.onTouchEvent(MotionEvent.obtain(now, now + 10 * step, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 5, fromY + (toY - fromY) * step / 5, 0));
        }
        activity.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static boolean hasField(final Object owner, final String name) {
        try {
            // getField sees only public fields, inherited ones included, so the screens' fields
            // read here must stay public.
            owner.getClass().getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    private static Object field(final Object owner, final String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a renamed or non-public field, fails the test as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
