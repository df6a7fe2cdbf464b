/*
 * Turns horizontal flings on any card screen into page turns of that screen's ViewFlipper. Each
 * activity builds one listener in its constructor and passes an int that names itself. onFling
 * compares the two velocities and casts the stored activity to the class that int names. It then
 * reads that class's flipper and four animations from public fields and passes them to flip, which
 * sets the pair and moves one page. The screens use two field layouts: flipper with in/out/reverse
 * names, or cardFlipper with first to fourth names.
 */
package helpers;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.calbera.flashcards4.ElevenToFifeteenActivity;
import com.calbera.flashcards4.OnehundredToFivehundredActivity;
import com.calbera.flashcards4.SixToTenActivity;
import com.calbera.flashcards4.SixhundredToOnethousandActivity;
import com.calbera.flashcards4.SixtennToTwentyActivity;
import com.calbera.flashcards4.SixtyToOneHundredActivity;
import com.calbera.flashcards4.TenToFiftyActivity;
import com.calbera.flashcards4.ZeroToFiveActivity;

/**
 * Flips a card screen's ViewFlipper on a horizontal fling: a fling to the left shows the next page
 * with the in/out animations, a fling to the right the previous page with the reverse pair.
 */
public class CardGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Stored as a plain Activity. onFling casts it by screen number, so a number that doesn't
     * match the activity throws ClassCastException at the first fling.
     */
    private final Activity activity;
    private final int screen;

    /**
     * The activity's views are null when this is built, so the flipper and animations are read
     * from the screen's fields at each fling. screen names the activity: 0 ElevenToFifeteen,
     * 1 OnehundredToFivehundred, 2 SixToTen, 3 SixhundredToOnethousand, 4 SixtennToTwenty,
     * 5 SixtyToOneHundred, 6 TenToFifty, 7 ZeroToFive.
     */
    public CardGestureListener(final Activity activity, final int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        // Only flings that are more horizontal than vertical turn the page, and a tie counts as
        // vertical. Example: velocityX -800 with velocityY 300 goes on, while -300 with 300
        // returns false.
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        // A negative velocityX is a leftward fling and shows the next page; zero or positive shows
        // the previous one.
        final boolean next = velocityX < 0;
        switch (screen) {
            case 0: {
                final ElevenToFifeteenActivity a = (ElevenToFifeteenActivity) activity;
                flip(a.flipper, next, a.inAnimation, a.outAnimation, a.reverseInAnimation, a.reverseOutAnimation);
                break;
            }
            case 1: {
                final OnehundredToFivehundredActivity a = (OnehundredToFivehundredActivity) activity;
                flip(a.flipper, next, a.inAnimation, a.outAnimation, a.reverseInAnimation, a.reverseOutAnimation);
                break;
            }
            case 2: {
                final SixToTenActivity a = (SixToTenActivity) activity;
                flip(a.flipper, next, a.inAnimation, a.outAnimation, a.reverseInAnimation, a.reverseOutAnimation);
                break;
            }
            case 3: {
                final SixhundredToOnethousandActivity a = (SixhundredToOnethousandActivity) activity;
                // For these screens firstAnimation and thirdAnimation are passed as the forward
                // in/out pair, and secondAnimation and fourthAnimation as the reverse pair.
                flip(a.cardFlipper, next, a.firstAnimation, a.thirdAnimation, a.secondAnimation, a.fourthAnimation);
                break;
            }
            case 4: {
                final SixtennToTwentyActivity a = (SixtennToTwentyActivity) activity;
                flip(a.cardFlipper, next, a.firstAnimation, a.thirdAnimation, a.secondAnimation, a.fourthAnimation);
                break;
            }
            case 5: {
                final SixtyToOneHundredActivity a = (SixtyToOneHundredActivity) activity;
                flip(a.cardFlipper, next, a.firstAnimation, a.thirdAnimation, a.secondAnimation, a.fourthAnimation);
                break;
            }
            case 6: {
                final TenToFiftyActivity a = (TenToFiftyActivity) activity;
                flip(a.cardFlipper, next, a.firstAnimation, a.thirdAnimation, a.secondAnimation, a.fourthAnimation);
                break;
            }
            case 7: {
                final ZeroToFiveActivity a = (ZeroToFiveActivity) activity;
                flip(a.flipper, next, a.inAnimation, a.outAnimation, a.reverseInAnimation, a.reverseOutAnimation);
                break;
            }
            // An unknown screen number reports the fling as not handled and flips nothing.
            default:
                return false;
        }
        // Returning true tells the detector that the fling was consumed.
        return true;
    }

    /**
     * Sets the animations on every call, so the direction of the latest fling decides which pair
     * the flipper holds. ViewFlipper wraps around: showNext on the last child shows the first, and
     * showPrevious on the first shows the last.
     */
    private static void flip(final ViewFlipper flipper, final boolean next, final Animation in, final Animation out,
                             final Animation reverseIn, final Animation reverseOut) {
        if (next) {
            flipper.setInAnimation(in);
            flipper.setOutAnimation(out);
            flipper.showNext();
        } else {
            flipper.setInAnimation(reverseIn);
            flipper.setOutAnimation(reverseOut);
            flipper.showPrevious();
        }
    }
}
