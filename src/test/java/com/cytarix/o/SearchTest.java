/*
 * Drives the search label of a freshly launched activity and checks the dialog each selection
 * produces and whether the wheels panel stays shown. Each test taps wheel and month labels with
 * performClick, taps search, and reads the message of the latest AlertDialog through its
 * Robolectric shadow.
 */
package com.cytarix.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Fails the test when no AlertDialog has been shown, otherwise returns the message of the most
     * recent one.
     */
    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("a dialog shows", dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void noWheelAsksForWheels() {
        main m = Launch.start().get();
        m._monthlabels[0].getObject().performClick();
        m._searchlabel.getObject().performClick();
        // Messages are compared as exact text, so a change to any of main's Italian messages must
        // be copied here.
        assertEquals("Selezionare almeno due ruote diametrali!", dialogMessage());
        // After the refusal the wheels panel is expected to stay visible so the user can pick
        // wheels.
        assertEquals(View.VISIBLE, m._wheelspanel.getObject().getVisibility());
    }

    @Test
    public void noMonthAsksForMonths() {
        main m = Launch.start().get();
        // A single wheel gets past the wheel check, so with no month tapped the dialog expected is
        // the one asking for months.
        m._wheellabels[2].getObject().performClick();
        m._searchlabel.getObject().performClick();
        assertEquals("Selezionare i mesi di ricerca a ritroso!", dialogMessage());
    }

    @Test
    public void aLongTapClearsTheMonthForTheNextSearch() {
        main m = Launch.start().get();
        m._monthlabels[0].getObject().performClick();
        m._searchlabel.getObject().performClick();
        // The first search was refused for lack of a wheel; the long tap must clear month 0, so
        // the later search with a wheel reports the missing month instead of running.
        m._searchlabel.getObject().performLongClick();
        m._wheellabels[2].getObject().performClick();
        m._searchlabel.getObject().performClick();
        assertEquals("Selezionare i mesi di ricerca a ritroso!", dialogMessage());
        assertEquals(View.VISIBLE, m._wheelspanel.getObject().getVisibility());
    }

    @Test
    public void aWheelAndAMonthSearchTheDraws() {
        main m = Launch.start().get();
        m._wheellabels[0].getObject().performClick();
        m._monthlabels[1].getObject().performClick();
        m._searchlabel.getObject().performClick();
        // The wheels panel is expected hidden on the click itself, before the main looper is run.
        assertEquals(View.GONE, m._wheelspanel.getObject().getVisibility());
        // The no-match dialog is read only after 10 ms of main looper time have run.
        Launch.idle(10);
        assertEquals("Nessuna corrispondenza trovata!", dialogMessage());
        assertEquals(View.GONE, m._wheelspanel.getObject().getVisibility());
        ViewGroup mainPanel = m._mainpanel.getObject();
        // The waiting label is taken as the last child of the main panel, so it must stay the last
        // view added there; it is expected still visible with its text after the search ends.
        TextView wait = (TextView) mainPanel.getChildAt(mainPanel.getChildCount() - 1);
        assertEquals("Ricerca in corso...", wait.getText().toString());
        assertEquals(View.VISIBLE, wait.getVisibility());
    }
}
