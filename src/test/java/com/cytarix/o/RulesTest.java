/*
 * Checks three static helpers of main against fixed tables of inputs and expected results, calling
 * them directly without starting the activity.
 */
package com.cytarix.o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void normalizeNumberWrapsIntoOneToNinety() throws Exception {
        // Expected values wrap by 90 with 0 shown as 90: 0 gives 90, 91 and 181 give 1, and
        // negatives count back from 90, so -1 gives 89 and -91 gives 89.
        int[][] cases = {{1, 1}, {45, 45}, {90, 90}, {0, 90}, {91, 1}, {180, 90}, {181, 1},
                {-1, 89}, {-89, 1}, {-90, 90}, {-91, 89}};
        for (int[] c : cases)
            assertEquals("normalize " + c[0], c[1], main._normalizenumber(c[0]));
    }

    @Test
    public void diametralNumberSwapsTheUnitsAcrossFive() throws Exception {
        // Inputs are strings and results ints; units 0 to 4 gain five and units 5 to 9 lose five
        // (14 gives 19, 85 gives 80), and the ends meet, since 5 gives 90 and 90 gives 5.
        String[][] cases = {{"1", "6"}, {"4", "9"}, {"5", "90"}, {"6", "1"}, {"9", "4"},
                {"10", "15"}, {"14", "19"}, {"15", "10"}, {"19", "14"}, {"85", "80"}, {"90", "5"}};
        for (String[] c : cases)
            assertEquals("diametral number of " + c[0], Integer.parseInt(c[1]), main._diametralnumber(c[0]));
    }

    @Test
    public void padStringFillsToTheLengthAtEitherEnd() throws Exception {
        // The flag picks the end: false pads on the left ("5" to "05"), true on the right ("5" to
        // "500"); an empty text becomes all padding, and a text already as long or longer, like
        // "2026" for length 2, comes back unchanged.
        assertEquals("05", main._padstring("5", 2, "0", false));
        assertEquals("500", main._padstring("5", 3, "0", true));
        assertEquals("00", main._padstring("", 2, "0", false));
        assertEquals("12", main._padstring("12", 2, "0", false));
        assertEquals("2026", main._padstring("2026", 2, "0", true));
    }
}
