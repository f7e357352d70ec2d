/*
 * Checks the layout built on first start against sizes derived from the activity layout's width
 * and height, then that after a pause and resume onCreateOptionsMenu returns false, so no options
 * menu shows.
 */
package com.cytarix.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import anywheresoftware.b4a.objects.LabelWrapper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheWheelsPanelWithFittedLabels() {
        ActivityController<main> controller = Launch.start();
        main m = controller.get();
        View mainPanel = m._mainpanel.getObject();
        int w = m.layout.getWidth(), h = m.layout.getHeight();
        // The main panel fills the whole layout and has main's accent colour as a plain
        // ColorDrawable; any other background drawable would fail the cast.
        assertEquals(main._accentcolor, ((ColorDrawable) mainPanel.getBackground()).getColor());
        assertEquals(w, mainPanel.getWidth());
        assertEquals(h, mainPanel.getHeight());
        View wheels = m._wheelspanel.getObject();
        // A row is one fourteenth of the layout height, rounded down; for a height of 700 a row is
        // 50, and the wheels panel takes the last three rows, top at 550 and height 150.
        int row = h / 14;
        assertEquals(h - 3 * row, wheels.getTop());
        assertEquals(3 * row, wheels.getHeight());

        assertEquals(5, m._wheellabels.length);
        // Five wheel labels split the first row by w / 5, rounded down, so for w 480 they sit at
        // lefts 0, 96, 192, 288 and 384, each 96 wide; they start empty, with a text size that
        // fits five O characters.
        for (int i = 0; i < 5; i++)
            assertLabel(m._wheellabels[i], i * (w / 5), 0, w / 5, row, "", "OOOOO");
        String[] months = {"3", "6", "9", "12"};
        // The four month labels fill the second row with texts 3, 6, 9 and 12; for w 480 each is
        // 120 wide.
        for (int i = 0; i < 4; i++)
            assertLabel(m._monthlabels[i], i * (w / 4), row, w / 4, row, months[i], "XXXX");
        // The search label spans the third row at full width.
        assertLabel(m._searchlabel, 0, 2 * row, w, row, "Cerca", "XXXXXX");

        // The menu call comes after a pause and resume cycle and 10 ms of idling, so work posted
        // by those steps has run first.
        controller.pause().resume();
        Launch.idle(10);
        assertFalse(m.onCreateOptionsMenu(new RoboMenu()));
    }

    /** The label is in its place, shows its text, and its text size lets the sizing text fit its width and height. */
    private static void assertLabel(LabelWrapper label, int left, int top, int width, int height, String text, String sizing) {
        TextView v = label.getObject();
        assertEquals(left, v.getLeft());
        assertEquals(top, v.getTop());
        assertEquals(width, v.getWidth());
        assertEquals(height, v.getHeight());
        assertEquals(text, v.getText().toString());
        float size = v.getTextSize();
        // The lower bound rules out a text size of zero or near it, which would pass both fit
        // checks below trivially.
        assertTrue("text size " + size, size > 4);
        assertTrue(v.getPaint().measureText(sizing) <= width);
        // Height is checked by laying the sizing text out at the label's width without font
        // padding, so every line it wraps to must fit within the label height.
        assertTrue(StaticLayout.Builder.obtain(sizing, 0, sizing.length(), v.getPaint(), width).setIncludePad(false)
                .build().getHeight() <= height);
    }
}
