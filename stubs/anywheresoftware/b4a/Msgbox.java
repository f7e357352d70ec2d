// Stand-in for the app's BASIC-for-Android runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

import android.app.Dialog;

/** Keeps the dialog that is showing, so that the activity can dismiss it when it pauses. */
public class Msgbox {
    public static boolean isDismissing;
    public static Dialog visible;

    public static void dismiss(boolean includeAsync) {
        isDismissing = true;
        if (includeAsync && visible != null) {
            visible.dismiss();
            visible = null;
        }
    }
}
