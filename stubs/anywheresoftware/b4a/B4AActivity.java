// Stand-in for the app's BASIC-for-Android runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

/** Marks an activity written in BASIC for Android. */
public interface B4AActivity {
}
