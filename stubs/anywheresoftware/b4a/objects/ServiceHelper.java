// Stand-in for the app's BASIC-for-Android runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** There is no starter service here: the activity goes on at once (true: it posts its own start). */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean isActivity) {
            return true;
        }
    }
}
