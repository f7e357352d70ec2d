// Stand-in for the app's BASIC-for-Android runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item: the activity adds it to the menu and raises eventName_click when it is chosen. */
public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
