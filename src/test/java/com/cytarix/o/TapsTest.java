/*
 * Checks what taps and the back key do to the launched activity: the colours of wheel and month
 * labels, a long tap on the search label resetting them, and the back key needing two close
 * presses to finish. Each label state is checked by both its background and its text colour, using
 * the colour constants of main.
 */
package com.cytarix.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.LabelWrapper;

@RunWith(RobolectricTestRunner.class)
public class TapsTest {
    static void assertColours(LabelWrapper label, int back, int text) {
        TextView v = label.getObject();
        // Casts the background to ColorDrawable, so the labels must keep plain colour backgrounds
        // for these checks.
        assertEquals(back, ((ColorDrawable) v.getBackground()).getColor());
        assertEquals(text, v.getCurrentTextColor());
    }

    @Test
    public void aWheelTapTogglesItsSelectedColours() {
        main m = Launch.start().get();
        m._wheellabels[1].getObject().performClick();
        assertColours(m._wheellabels[1], main._selectedwheelbackcolor, main._selectedwheeltextcolor);
        assertColours(m._wheellabels[0], main._labelbackcolor, main._labeltextcolor);
        // Wheels toggle one by one: a second tap on wheel 1 returns it to the plain label colours,
        // while wheel 0, never tapped, keeps them throughout.
        m._wheellabels[1].getObject().performClick();
        assertColours(m._wheellabels[1], main._labelbackcolor, main._labeltextcolor);
    }

    @Test
    public void aMonthTapSelectsThatMonthAndResetsTheOthers() {
        main m = Launch.start().get();
        m._monthlabels[0].getObject().performClick();
        // Months act as a single choice: tapping month 2 after month 0 leaves only month 2 in the
        // selected colours.
        m._monthlabels[2].getObject().performClick();
        for (int i = 0; i < 4; i++) {
            if (i == 2)
                assertColours(m._monthlabels[i], main._selectedmonthbackcolor, main._selectedmonthtextcolor);
            else
                assertColours(m._monthlabels[i], main._monthbackcolor, main._monthtextcolor);
        }
    }

    @Test
    public void aLongTapOnCercaClearsTheSelection() {
        main m = Launch.start().get();
        m._wheellabels[0].getObject().performClick();
        m._wheellabels[4].getObject().performClick();
        m._monthlabels[3].getObject().performClick();
        // performLongClick returns true only when a long-click listener consumed the event, so
        // this also checks that main handles the long tap on the search label.
        assertTrue(m._searchlabel.getObject().performLongClick());
        for (LabelWrapper wheel : m._wheellabels)
            assertColours(wheel, main._labelbackcolor, main._labeltextcolor);
        for (LabelWrapper month : m._monthlabels)
            assertColours(month, main._monthbackcolor, main._monthtextcolor);
    }

    static void back(main m) {
        // Sends a full press, down then up, through dispatchKeyEvent, then runs the looper 10 ms
        // so work posted by the key can run.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Launch.idle(10);
    }

    @Test
    public void backTwiceExits() {
        main m = Launch.start().get();
        back(m);
        // The first press only shows this toast and leaves the activity running.
        assertEquals("Premere di nuovo per uscire", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        // A second press soon after the first finishes the activity.
        back(m);
        assertTrue(m.isFinishing());
    }

    @Test
    public void backAfterTheTimerRanOutDoesNotExit() {
        main m = Launch.start().get();
        back(m);
        // Three seconds of looper time outlast the window for a second press, so the next press
        // starts a new pair and only the press after it finishes the activity.
        Launch.idle(3000);
        back(m);
        assertFalse(m.isFinishing());
        back(m);
        assertTrue(m.isFinishing());
    }
}
