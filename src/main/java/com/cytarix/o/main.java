/*
 * Runs one Android screen on the B4A runtime: a bottom panel holds five toggle labels, four
 * month-range labels and a search label, and the search fills a scroll view with result rows.
 * Lifecycle callbacks create the shared process BA, poll with WaitForLayout until the layout has a
 * size, then afterFirstLayout raises "globals" (the _globals method) and "activity_create" before
 * "activity_resume". Selection is never kept in a field: each label's background color is the
 * state, read back by drawing the background into a bitmap and sampling one pixel. The search is a
 * resumable state machine. It keeps rows of an asset file newer than a cutoff date, takes them in
 * blocks of ten, and compares the five numbers of row j with row j+5. When two numbers match, it
 * builds result text from a 1..90 triple table.
 */
package com.cytarix.o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that receives events. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static event handler below reads views through it, so those handlers
	 * need a live, laid-out instance.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the first measured layout has been handled. onCreate resets it to
	 * false so each new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after that event, so only
	 * the first instance in the process sees true.
	 */
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so _process_globals runs at most once per process.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created by the first onCreate in the process and reused
	 * by every later instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
	 * that null to tell a creating instance from a resumed one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read in onCreateOptionsMenu. It is created lazily, so null means
     * no items were registered.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it still exists and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cache for _xordecode. Slots 0 to 2 are filled on the first call, and slot 3 is rewritten on
     * every call.
     */
    private static byte[][] _keymaterial;
    public Common __c = null;
	/**
	 * Back-press window timer. It is created in _process_globals and initialized with a 3000 ms
	 * interval and the "tempo" prefix in activity_create, so its tick runs _tempo_tick.
	 */
	public static anywheresoftware.b4a.objects.Timer _tempotimer = null;
	public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _wheelspanel = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _resultsscroll = null;
	/**
	 * The color fields are assigned in _globals. The selected colors also act as state markers:
	 * _samplebackgroundpixel must return exactly _selectedwheelbackcolor or
	 * _selectedmonthbackcolor for a label to count as selected, so each must differ from its
	 * unselected counterpart.
	 */
	public static int _accentcolor = 0;
	public static int _resulttextcolor = 0;
	public static int _resultbackcolor = 0;
	public static int _labelbackcolor = 0;
	public static int _labeltextcolor = 0;
	public static int _selectedwheelbackcolor = 0;
	public static int _selectedwheeltextcolor = 0;
	public anywheresoftware.b4a.objects.collections.List _wheelnames = null;
	public anywheresoftware.b4a.objects.collections.List _monthvalues = null;
	public anywheresoftware.b4a.objects.LabelWrapper[] _wheellabels = null;
	public static int _monthbackcolor = 0;
	public static int _monthtextcolor = 0;
	public static int _selectedmonthbackcolor = 0;
	public static int _searchtextcolor = 0;
	public static int _searchbackcolor = 0;
	public static int _selectedmonthtextcolor = 0;
	/**
	 * Counts back presses inside the current timer window. _tempo_tick resets it to 0.
	 */
	public static int _backpresscount = 0;
	public anywheresoftware.b4a.objects.LabelWrapper[] _monthlabels = null;
	/**
	 * Number of months to look back for the current search. It is read from _monthvalues at the
	 * selected month index.
	 */
	public static int _monthsback = 0;
	public anywheresoftware.b4a.objects.LabelWrapper _searchlabel = null;
	/**
	 * Rebuilt by each search with one entry per toggle label, in label order. Selected labels get
	 * a trailing "#", so index k always matches _wheellabels[k].
	 */
	public anywheresoftware.b4a.objects.collections.List _selectedwheels = null;
	public static int _selectedmonthindex = 0;
	public static boolean _hasmonthselection = false;
	/**
	 * Set true once results are shown and cleared by label clicks or a no-match outcome. While it
	 * is true, a search click returns without doing anything.
	 */
	public static boolean _searchrunning = false;

	/**
	 * The flag is set before _process_globals runs, so a failure is wrapped in a RuntimeException
	 * and not retried on later calls.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		
		// Only the first creation in the process builds processBA, loads its subs and records the
		// display density for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.cytarix.o", "com.cytarix.o.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process is reported paused until afterFirstLayout finishes activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView, which follows below, or Android
        	// rejects it.
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the old weak activity BA so nothing reaches the previous instance's views before
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when the starter helper returns true. The same
        // WaitForLayout object is also handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0, then runs afterFirstLayout
	 * exactly once for the current instance. It stops early if another instance already finished
	 * layout or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps these pixel
			// dimensions for the percentage-based sizes computed in activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does the work that needs real view sizes, in a fixed order: build activityBA and publish it
	 * weakly, build the activity wrapper, run the process globals once and then the per-instance
	 * globals, raise activity_create, and finally clear the paused flag and raise activity_resume.
	 * The view wrappers exist only after _globals, so activity_create must come after it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.cytarix.o", "com.cytarix.o.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts generated view ids from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.cytarix.o.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may lead to a newer instance becoming mostCurrent,
		// and then this one must not resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook returning true replaces the default menu building. Without registered items it
	 * returns false, so no menu is shown. Each item raises "<eventname>_click" in lower case, and
	 * items flagged addToBar are shown in the bar when room allows.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and is consumed. All other items go to the framework,
    // and their clicks reach B4AMenuItemsClickListener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only if a handler for it exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<eventName>_click" with the item title as the sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached results of subExists for the key handlers. null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. Otherwise, when an activity_keypress handler exists, Back
	 * on API 18 and above is reported as handled at once and processed later on the handler. Other
	 * keys run the handler synchronously and fall through to the framework only if the handler
	 * returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity. Trace with _activity_keypress: the first Back returns true and is
		 * consumed. A second Back within 3000 ms calls Finish and then returns false, which
		 * reaches finish() here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, but the handler always runs directly, and a
     * null or true result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has built _activity, or for an instance that is no
     * longer current. Otherwise it dismisses open message boxes, raises activity_pause with the
     * finishing flag, and, unless dontPause is set, marks the process paused and clears
     * mostCurrent. A pause without finishing leaves this instance in previousOne so the next
     * onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activity_resume is posted rather than raised here. During creation it is raised by
     * afterFirstLayout instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and acts only if that same activity is still mostCurrent when the
     * post runs. It checks again before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Lets the BA deliver pending results first, then runs the hook with only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and creates fresh view wrappers and colors for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission with its name and a granted flag. It
 * reads grantResults[i] for every index of permissions, so both arrays must have the same length.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;}

/**
 * Builds the layout from percentages of the screen. For a 1080 x 1820 px layout, a toggle label is
 * 1080/5 = 216 px wide and a row is 1820/14 = 130 px high (truncated). The bottom panel is 3 rows,
 * 390 px high, at y = 1430. Row 0 holds the five toggles, row 1 the four month labels (1080/4 =
 * 270 px each), and row 2 the full-width search label. Each label is added before _fittextsize
 * runs, because that method measures against the label's current size.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_tempotimer.Initialize(main.processBA,"tempo",(long) (3000));
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._mainpanel.setColor(_accentcolor);
mostCurrent._activity.AddView((View)(mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._wheelnames.Initialize();
mostCurrent._wheelnames.AddAll(Common.ArrayToList(new String[]{"","","","",""}));
mostCurrent._monthvalues.Initialize();
// These values are the month counts the search looks back. Their list size also sets the number of
// month labels, which must match the 4-slot array from _globals.
mostCurrent._monthvalues.AddAll(Common.ArrayToList(new String[]{"3","6","9","12"}));
mostCurrent._selectedwheels.Initialize();
// The column width comes from the list size, so it must match the 5-slot _wheellabels array,
// because the loop indexes the array by list position.
int _wlbl = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)mostCurrent._wheelnames.getSize());
int _hlbl = (int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)14);
mostCurrent._wheelspanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._wheelspanel.setColor(_accentcolor);
mostCurrent._mainpanel.AddView((View)(mostCurrent._wheelspanel.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_hlbl*3),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_hlbl*3));
int _rr = 0;
int _cc = 0;
final int limit42 = mostCurrent._wheelnames.getSize();
for (int _n = 1;_n <= limit42 ;_n++) {
mostCurrent._wheellabels[_n-1].Initialize(mostCurrent.activityBA,"lblRuota");
mostCurrent._wheellabels[_n-1].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._wheellabels[_n-1].setGravity(Gravity.CENTER);
mostCurrent._wheellabels[_n-1].setTextColor(_labeltextcolor);
mostCurrent._wheellabels[_n-1].setColor(_labelbackcolor);
// Tags are 1-based (1 to 5), and the click handlers subtract 1 to index the array.
mostCurrent._wheellabels[_n-1].setTag((Object)(_n));
mostCurrent._wheelspanel.AddView((View)(mostCurrent._wheellabels[_n-1].getObject()),(int) (_wlbl*_cc),(int) (_rr*_hlbl),_wlbl,_hlbl);
// The size is fitted to the sample text, not to the label's own text, so all five toggles get the
// same size.
mostCurrent._wheellabels[_n-1].setTextSize((float) (_fittextsize(mostCurrent._wheellabels[_n-1],"OOOOO")));
// A "-" in a name becomes a line break. The search turns the break back into "-" before comparing.
mostCurrent._wheellabels[_n-1].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._wheelnames.Get((int) (_n-1))).replace("-","\n")));
_cc = (int) (_cc+1);
// With five names and five per row, the wrap happens only after the last label, so all toggles
// stay on row 0.
if (_n%mostCurrent._wheelnames.getSize()==0) { 
_rr = (int) (_rr+1);
_cc = (int) (0);
 }
 }
int _cc2 = 0;
int _rr2 = 0;
int _wwm = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)mostCurrent._monthvalues.getSize());
final int limit50 = mostCurrent._monthvalues.getSize();
for (int _n = 1;_n <= limit50 ;_n++) {
mostCurrent._monthlabels[_n-1].Initialize(mostCurrent.activityBA,"lblMesiCerca");
mostCurrent._monthlabels[_n-1].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._monthlabels[_n-1].setGravity(Gravity.CENTER);
mostCurrent._monthlabels[_n-1].setTextColor(_monthtextcolor);
mostCurrent._monthlabels[_n-1].setColor(_monthbackcolor);
mostCurrent._monthlabels[_n-1].setTag((Object)(_n));
// The y offset adds one row height, placing the month labels on row 1 of the panel.
mostCurrent._wheelspanel.AddView((View)(mostCurrent._monthlabels[_n-1].getObject()),(int) (_wwm*_cc2),(int) (_rr2*_hlbl+_hlbl),_wwm,_hlbl);
mostCurrent._monthlabels[_n-1].setTextSize((float) (_fittextsize(mostCurrent._monthlabels[_n-1],"XXXX")));
mostCurrent._monthlabels[_n-1].setText(BA.ObjectToCharSequence(mostCurrent._monthvalues.Get((int) (_n-1))));
_cc2 = (int) (_cc2+1);
if (_n%mostCurrent._monthvalues.getSize()==0) { 
_rr2 = (int) (_rr2+1);
_cc2 = (int) (0);
 }
 }
int _wsearch = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
mostCurrent._searchlabel.Initialize(mostCurrent.activityBA,"lblCerca");
mostCurrent._searchlabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._searchlabel.setGravity(Gravity.CENTER);
mostCurrent._searchlabel.setTextColor(_searchtextcolor);
mostCurrent._searchlabel.setColor(_searchbackcolor);
// The width is the full screen, so x works out to 100%x/2 - 100%x/2 = 0. The label sits on row 2.
mostCurrent._wheelspanel.AddView((View)(mostCurrent._searchlabel.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_wsearch/(double)2),(int) (_hlbl*2),_wsearch,_hlbl);
mostCurrent._searchlabel.setTextSize((float) (_fittextsize(mostCurrent._searchlabel,"XXXXXX")));
mostCurrent._searchlabel.setText(BA.ObjectToCharSequence("Cerca"));
return "";
}
/**
 * Back presses are counted inside the 3000 ms timer window. The first press starts the timer,
 * shows a toast and returns true, so runDirectly consumes it. A second press before _tempo_tick
 * resets the count finishes the activity and returns false. Non-Back keys return false without
 * changing anything.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
_backpresscount = (int) (_backpresscount+1);
if (_backpresscount==2) {
_backpresscount = (int) (0);
_tempotimer.setEnabled(false);
mostCurrent._activity.Finish();
 }else {
_tempotimer.setEnabled(true);
Common.ToastMessageShow(BA.ObjectToCharSequence("Premere di nuovo per uscire"),false);
return true;
 }
 }
return false;
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs once per instance through the "globals" event, before activity_create. It replaces every
 * view wrapper with an empty one and resets the selection state. The array lengths (5 and 4) must
 * equal the list sizes used in activity_create. Every color here has alpha 255, so a sampled pixel
 * can equal one of them exactly.
 */
public static String  _globals() throws Exception{
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wheelspanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._resultsscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_accentcolor = Colors.ARGB((int) (255),(int) (149),(int) (51),(int) (38));
_resulttextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_resultbackcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_labelbackcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_labeltextcolor = Colors.ARGB((int) (255),(int) (10),(int) (10),(int) (10));
_selectedwheelbackcolor = Colors.ARGB((int) (255),(int) (131),(int) (184),(int) (160));
_selectedwheeltextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
mostCurrent._wheelnames = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._monthvalues = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wheellabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._wheellabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._wheellabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_monthbackcolor = Colors.ARGB((int) (255),(int) (147),(int) (0),(int) (90));
_monthtextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_selectedmonthbackcolor = Colors.ARGB((int) (255),(int) (61),(int) (121),(int) (183));
_searchtextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_searchbackcolor = Colors.ARGB((int) (255),(int) (89),(int) (91),(int) (48));
_selectedmonthtextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_backpresscount = 0;
mostCurrent._monthlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._monthlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._monthlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_monthsback = 0;
mostCurrent._searchlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._selectedwheels = new anywheresoftware.b4a.objects.collections.List();
_selectedmonthindex = 0;
_hasmonthselection = false;
_searchrunning = false;
return "";
}
/**
 * Starts the search coroutine with no parent. It suspends for a message box, Sleep(0) and
 * dismissal events and resumes with its locals kept in the object's fields.
 */
public static void  _lblcerca_click() throws Exception{
ResumableSub_lblCerca_Click rsub = new ResumableSub_lblCerca_Click(null);
rsub.resume(processBA, null);
}
/**
 * Fields keep the search's locals across suspensions. Each stepNN and limitNN pair belongs to one
 * loop of the state machine.
 */
public static class ResumableSub_lblCerca_Click extends BA.ResumableSub {
public ResumableSub_lblCerca_Click(main parent) {
this.parent = parent;
}
main parent;
int _i = 0;
int _j = 0;
int _k = 0;
int _m = 0;
int _selectedwheelcount = 0;
int _res = 0;
int _wlbl = 0;
int _hlbl = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblattesa = null;
anywheresoftware.b4a.objects.collections.List _lsttmpfile = null;
anywheresoftware.b4a.objects.collections.List _lstestrfile = null;
String _tmp = "";
String _separator = "";
String _df = "";
long _databack = 0L;
String _adraw = "";
String _mdraw = "";
String _gdraw = "";
String _aback = "";
String _mback = "";
String _gback = "";
String[] _vd = null;
String _dataestr = "";
String[] _vba = null;
String[] _vca = null;
String[] _vfi = null;
String[] _vge = null;
String[] _vmi = null;
String[] _vna = null;
String[] _vpa = null;
String[] _vrm = null;
String[] _vto = null;
String[] _vve = null;
int[] _eba = null;
int[] _eca = null;
int[] _efi = null;
int[] _ege = null;
int[] _emi = null;
int[] _ena = null;
int[] _epa = null;
int[] _erm = null;
int[] _eto = null;
int[] _eve = null;
String[] _nomeruota = null;
String[] _vdiam = null;
anywheresoftware.b4a.objects.collections.List _lstterzine = null;
anywheresoftware.b4a.objects.collections.List _lstdist = null;
String[] _v1 = null;
String[] _v2 = null;
anywheresoftware.b4a.objects.collections.List _lstestr = null;
String _ruotetr = "";
anywheresoftware.b4a.objects.collections.List _lstresquad = null;
String _gout = "";
String _rtmp = "";
int _x1_0 = 0;
int _x2_0 = 0;
int _x1_1 = 0;
int _x2_1 = 0;
int _x1_2 = 0;
int _x2_2 = 0;
int _x1_3 = 0;
int _x2_3 = 0;
int _x1_4 = 0;
int _x2_4 = 0;
int _r1 = 0;
String[] _vtmp = null;
anywheresoftware.b4a.objects.collections.List _lstrestmp = null;
anywheresoftware.b4a.objects.collections.List _lstlung = null;
int _w = 0;
int _hpan = 0;
int _sline = 0;
int _htotscroll = 0;
int _htxtmin1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
anywheresoftware.b4a.objects.PanelWrapper _pannello = null;
anywheresoftware.b4a.objects.LabelWrapper _lblriga = null;
int step10;
int limit10;
int step18;
int limit18;
int step79;
int limit79;
int step133;
int limit133;
int step163;
int limit163;
int step176;
int limit176;
int step199;
int limit199;
int step202;
int limit202;
int step205;
int limit205;
int step214;
int limit214;
int step230;
int limit230;
int step246;
int limit246;
int step262;
int limit262;
int step278;
int limit278;
int step316;
int limit316;
int step338;
int limit338;

// State machine generated for the resumable sub: each state is one step, loops use step/limit pairs.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// A search click while results are showing goes to state 3, which returns without scheduling a
// resume, so the click has no further effect.
if (main._searchrunning) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = 7;
// Removes the previous result list before anything else so a new search starts from an empty main
// panel.
if (main.mostCurrent._resultsscroll.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
main.mostCurrent._resultsscroll.RemoveView();
break;

case 7:
this.state = 8;
_i = (int) (0);
_j = (int) (0);
_k = (int) (0);
_m = (int) (0);
_selectedwheelcount = (int) (0);
main._hasmonthselection = false;
main.mostCurrent._selectedwheels.Clear();
break;

case 8:
this.state = 17;
step10 = 1;
// The loop visits every toggle label from 0 to length-1. The test lives in state 152 and the
// increment in state 153.
limit10 = (int) (main.mostCurrent._wheellabels.length-1);
_i = (int) (0) ;
this.state = 152;
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 16;
// Selection is read from the label's background pixel, not from a field. A selected label adds its
// text plus "#", an unselected one adds its bare text, so list positions stay aligned with labels.
if (main._samplebackgroundpixel((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(main.mostCurrent._wheellabels[_i].getObject()))),main.mostCurrent._wheellabels[_i].getWidth(),main.mostCurrent._wheellabels[_i].getHeight())==main._selectedwheelbackcolor) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 13:
this.state = 16;
main.mostCurrent._selectedwheels.Add((Object)(main.mostCurrent._wheellabels[_i].getText()+"#"));
_selectedwheelcount = (int) (_selectedwheelcount+1);
break;

case 15:
this.state = 16;
main.mostCurrent._selectedwheels.Add((Object)(main.mostCurrent._wheellabels[_i].getText()));
break;

case 16:
this.state = 153;
break;

case 17:
this.state = 24;
step18 = 1;
// The loop scans every month label. If several had the selected color the last one would win, but
// the month click handler keeps at most one selected.
limit18 = (int) (main.mostCurrent._monthlabels.length-1);
_i = (int) (0) ;
this.state = 154;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
if (main._samplebackgroundpixel((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(main.mostCurrent._monthlabels[_i].getObject()))),main.mostCurrent._monthlabels[_i].getWidth(),main.mostCurrent._monthlabels[_i].getHeight())==main._selectedmonthbackcolor) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
main._selectedmonthindex = _i;
main._hasmonthselection = true;
break;

case 23:
this.state = 155;
break;

case 24:
this.state = 27;
// With no toggle selected, a message box is shown and the coroutine waits for its dismissal. State
// 156 then records the button and returns, so the search ends there.
if (_selectedwheelcount==0) { 
this.state = 26;
}
break;

case 26:
Common.Msgbox2Async(BA.ObjectToCharSequence("Selezionare almeno due ruote diametrali!"),BA.ObjectToCharSequence(""),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),main.processBA,false);
Common.WaitFor("", main.processBA, this, null);
this.state = 156;
return;

case 27:
this.state = 30;
// The search also stops without a selected month, following the same dismiss path through state
// 157.
if (!main._hasmonthselection) { 
this.state = 29;
}
break;

case 29:
Common.Msgbox2Async(BA.ObjectToCharSequence("Selezionare i mesi di ricerca a ritroso!"),BA.ObjectToCharSequence(""),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),main.processBA,false);
Common.WaitFor("", main.processBA, this, null);
this.state = 157;
return;

case 30:
// For example, a selected index of 1 reads "6" from _monthvalues, so _monthsback is 6.
main._monthsback = (int) (BA.ObjectToNumber(main.mostCurrent._monthvalues.Get(main._selectedmonthindex)));
main.mostCurrent._wheelspanel.setVisible(false);
_wlbl = 0;
_hlbl = 0;
_wlbl = Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA);
_hlbl = Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA);
_lblattesa = new anywheresoftware.b4a.objects.LabelWrapper();
_lblattesa.Initialize(main.mostCurrent.activityBA,"");
_lblattesa.setGravity(Gravity.CENTER);
_lblattesa.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblattesa.setTextColor(main._resulttextcolor);
_lblattesa.setColor(Colors.Transparent);
// The waiting label is full width and 10%y high, centered in the main panel.
main.mostCurrent._mainpanel.AddView((View)(_lblattesa.getObject()),(int) (main.mostCurrent._mainpanel.getWidth()/(double)2-_wlbl/(double)2),(int) (main.mostCurrent._mainpanel.getHeight()/(double)2-_hlbl/(double)2),_wlbl,_hlbl);
_lblattesa.setTextSize((float) (main._fittextsize(_lblattesa,"Ricerca in corso...")));
// Sleeps 0 ms so the UI can draw the waiting label and hide the bottom panel before the long
// synchronous work. It resumes at state 158, which continues at 31.
Common.Sleep(main.mostCurrent.activityBA,this,(int) (0));
this.state = 158;
return;

case 31:
this.state = 34;
// Without the asset file, the activity is finished and the coroutine ends.
if (!File.Exists(File.getDirAssets(),"storico.txt")) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
main.mostCurrent._activity.Finish();
return;

case 34:
this.state = 35;
_lsttmpfile = File.ReadList(File.getDirAssets(),"storico.txt");
_lstestrfile = new anywheresoftware.b4a.objects.collections.List();
_lstestrfile.Initialize();
_tmp = "";
_separator = ";";
// The current date format is saved here and restored in state 48, after all lines are parsed with
// the dd/MM/yyyy format.
_df = DateTime.getDateFormat();
DateTime.setDateFormat("dd/MM/yyyy");
_databack = 0L;
// The cutoff is now minus _monthsback months and minus one day, so a 6-month search keeps lines
// dated on or after six months and one day ago.
_databack = DateTime.Add(DateTime.getNow(),(int) (0),(int) (-main._monthsback),(int) (-1));
_adraw = "";
_mdraw = "";
_gdraw = "";
_aback = "";
_mback = "";
_gback = "";
_aback = BA.NumberToString(DateTime.GetYear(_databack));
_mback = BA.NumberToString(DateTime.GetMonth(_databack));
_gback = BA.NumberToString(DateTime.GetDayOfMonth(_databack));
break;

case 35:
this.state = 48;
step79 = 1;
// Scans every line of the file, with the body in states 37 to 47 and the loop in 159 and 160.
limit79 = (int) (_lsttmpfile.getSize()-1);
_i = (int) (0) ;
this.state = 159;
break;

case 37:
this.state = 38;
_tmp = BA.ObjectToString(_lsttmpfile.Get(_i));
break;

case 38:
this.state = 47;
if (_tmp.contains("")) { 
this.state = 40;
}else {
this.state = 42;
}
break;

case 40:
this.state = 47;
break;

case 42:
this.state = 43;
// Data lines must begin with year characters 0-3, month 5-6 and day 8-9. A shorter line throws at
// these substring calls.
_adraw = _tmp.substring((int) (0),(int) (4));
_mdraw = _tmp.substring((int) (5),(int) (7));
_gdraw = _tmp.substring((int) (8),(int) (10));
break;

case 43:
this.state = 46;
// Both sides are rebuilt as padded dd/MM/yyyy strings and compared as parsed times, so the cutoff
// day itself is kept.
if (DateTime.DateParse(main._padstring(_gdraw,(int) (2),"0",false)+"/"+main._padstring(_mdraw,(int) (2),"0",false)+"/"+_adraw)>=DateTime.DateParse(main._padstring(_gback,(int) (2),"0",false)+"/"+main._padstring(_mback,(int) (2),"0",false)+"/"+_aback)) { 
this.state = 45;
}
break;

case 45:
this.state = 46;
// Tabs are converted to the ";" separator so later splits use a single delimiter.
_lstestrfile.Add((Object)(_tmp.replace("\t",_separator)));
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 160;
break;

case 48:
this.state = 49;
DateTime.setDateFormat(_df);
_vd = new String[(int) (0)];
java.util.Arrays.fill(_vd,"");
_dataestr = "";
_vba = new String[(int) (0)];
java.util.Arrays.fill(_vba,"");
_vca = new String[(int) (0)];
java.util.Arrays.fill(_vca,"");
_vfi = new String[(int) (0)];
java.util.Arrays.fill(_vfi,"");
_vge = new String[(int) (0)];
java.util.Arrays.fill(_vge,"");
_vmi = new String[(int) (0)];
java.util.Arrays.fill(_vmi,"");
_vna = new String[(int) (0)];
java.util.Arrays.fill(_vna,"");
_vpa = new String[(int) (0)];
java.util.Arrays.fill(_vpa,"");
_vrm = new String[(int) (0)];
java.util.Arrays.fill(_vrm,"");
_vto = new String[(int) (0)];
java.util.Arrays.fill(_vto,"");
_vve = new String[(int) (0)];
java.util.Arrays.fill(_vve,"");
// One 5-slot array per row of a ten-row block, holding the row's five numbers as integers.
_eba = new int[(int) (5)];
_eca = new int[(int) (5)];
_efi = new int[(int) (5)];
_ege = new int[(int) (5)];
_emi = new int[(int) (5)];
_ena = new int[(int) (5)];
_epa = new int[(int) (5)];
_erm = new int[(int) (5)];
_eto = new int[(int) (5)];
_eve = new int[(int) (5)];
_nomeruota = new String[(int) (10)];
java.util.Arrays.fill(_nomeruota,"");
_nomeruota[0] = "";
_nomeruota[1] = "";
_nomeruota[2] = "";
_nomeruota[3] = "";
_nomeruota[4] = "";
_nomeruota[5] = "";
_nomeruota[6] = "";
_nomeruota[7] = "";
_nomeruota[8] = "";
_nomeruota[9] = "";
_vdiam = new String[(int) (5)];
java.util.Arrays.fill(_vdiam,"");
_vdiam[0] = "";
_vdiam[1] = "";
_vdiam[2] = "";
_vdiam[3] = "";
_vdiam[4] = "";
_lstterzine = new anywheresoftware.b4a.objects.collections.List();
_lstterzine.Initialize();
break;

case 49:
this.state = 52;
step133 = 1;
// Builds 30 triples "i-(i+30)-(i+60)", for example i = 7 gives "7-37-67". Together they hold each
// number from 1 to 90 exactly once.
limit133 = (int) (30);
_i = (int) (1) ;
this.state = 161;
break;

case 51:
this.state = 162;
_lstterzine.Add((Object)(BA.NumberToString(_i)+"-"+BA.NumberToString((_i+30))+"-"+BA.NumberToString((_i+60))));
break;

case 52:
this.state = 53;
_lstdist = new anywheresoftware.b4a.objects.collections.List();
_lstdist.Initialize();
_v1 = new String[(int) (0)];
java.util.Arrays.fill(_v1,"");
_v2 = new String[(int) (0)];
java.util.Arrays.fill(_v2,"");
_lstestr = new anywheresoftware.b4a.objects.collections.List();
_lstestr.Initialize();
_ruotetr = "";
_lstresquad = new anywheresoftware.b4a.objects.collections.List();
_lstresquad.Initialize();
_gout = "";
_rtmp = "";
_x1_0 = 0;
_x2_0 = 0;
_x1_1 = 0;
_x2_1 = 0;
_x1_2 = 0;
_x2_2 = 0;
_x1_3 = 0;
_x2_3 = 0;
_x1_4 = 0;
_x2_4 = 0;
_r1 = 0;
_vtmp = new String[(int) (0)];
java.util.Arrays.fill(_vtmp,"");
_lstrestmp = new anywheresoftware.b4a.objects.collections.List();
_lstrestmp.Initialize();
_lstlung = new anywheresoftware.b4a.objects.collections.List();
_lstlung.Initialize();
break;

case 53:
this.state = 136;
// Advances ten lines per step and reads lines i to i+9 as one block. The kept list therefore needs
// a multiple of ten lines, or a partial final block reads past the end.
step163 = 10;
limit163 = (int) (_lstestrfile.getSize()-1);
_i = (int) (0) ;
this.state = 163;
break;

case 55:
this.state = 56;
_vba = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get(_i)));
_vca = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+1))));
_vfi = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+2))));
_vge = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+3))));
_vmi = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+4))));
_vna = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+5))));
_vpa = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+6))));
_vrm = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+7))));
_vto = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+8))));
_vve = Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+9))));
_vd = Regex.Split("/",_vba[(int) (0)]);
// The first field of the block's first row is split on "/" and its three parts are rejoined in
// reverse order for display.
_dataestr = _vd[(int) (2)]+"/"+_vd[(int) (1)]+"/"+_vd[(int) (0)];
break;

case 56:
this.state = 59;
step176 = 1;
// Fields 2 to 6 of each row become slots 0 to 4. Each value is parsed as a double and truncated,
// so "07" becomes 7.
limit176 = (int) (6);
_j = (int) (2) ;
this.state = 165;
break;

case 58:
this.state = 166;
_eba[(int) (_j-2)] = (int) (Double.parseDouble(_vba[_j]));
_eca[(int) (_j-2)] = (int) (Double.parseDouble(_vca[_j]));
_efi[(int) (_j-2)] = (int) (Double.parseDouble(_vfi[_j]));
_ege[(int) (_j-2)] = (int) (Double.parseDouble(_vge[_j]));
_emi[(int) (_j-2)] = (int) (Double.parseDouble(_vmi[_j]));
_ena[(int) (_j-2)] = (int) (Double.parseDouble(_vna[_j]));
_epa[(int) (_j-2)] = (int) (Double.parseDouble(_vpa[_j]));
_erm[(int) (_j-2)] = (int) (Double.parseDouble(_vrm[_j]));
_eto[(int) (_j-2)] = (int) (Double.parseDouble(_vto[_j]));
_eve[(int) (_j-2)] = (int) (Double.parseDouble(_vve[_j]));
break;

case 59:
this.state = 60;
_lstestr.Clear();
// Each row is stored as "n1;n2;n3;n4;n5" in block order, so index j and j+5 address paired rows.
_lstestr.Add((Object)(BA.NumberToString(_eba[(int) (0)])+";"+BA.NumberToString(_eba[(int) (1)])+";"+BA.NumberToString(_eba[(int) (2)])+";"+BA.NumberToString(_eba[(int) (3)])+";"+BA.NumberToString(_eba[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_eca[(int) (0)])+";"+BA.NumberToString(_eca[(int) (1)])+";"+BA.NumberToString(_eca[(int) (2)])+";"+BA.NumberToString(_eca[(int) (3)])+";"+BA.NumberToString(_eca[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_efi[(int) (0)])+";"+BA.NumberToString(_efi[(int) (1)])+";"+BA.NumberToString(_efi[(int) (2)])+";"+BA.NumberToString(_efi[(int) (3)])+";"+BA.NumberToString(_efi[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_ege[(int) (0)])+";"+BA.NumberToString(_ege[(int) (1)])+";"+BA.NumberToString(_ege[(int) (2)])+";"+BA.NumberToString(_ege[(int) (3)])+";"+BA.NumberToString(_ege[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_emi[(int) (0)])+";"+BA.NumberToString(_emi[(int) (1)])+";"+BA.NumberToString(_emi[(int) (2)])+";"+BA.NumberToString(_emi[(int) (3)])+";"+BA.NumberToString(_emi[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_ena[(int) (0)])+";"+BA.NumberToString(_ena[(int) (1)])+";"+BA.NumberToString(_ena[(int) (2)])+";"+BA.NumberToString(_ena[(int) (3)])+";"+BA.NumberToString(_ena[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_epa[(int) (0)])+";"+BA.NumberToString(_epa[(int) (1)])+";"+BA.NumberToString(_epa[(int) (2)])+";"+BA.NumberToString(_epa[(int) (3)])+";"+BA.NumberToString(_epa[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_erm[(int) (0)])+";"+BA.NumberToString(_erm[(int) (1)])+";"+BA.NumberToString(_erm[(int) (2)])+";"+BA.NumberToString(_erm[(int) (3)])+";"+BA.NumberToString(_erm[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_eto[(int) (0)])+";"+BA.NumberToString(_eto[(int) (1)])+";"+BA.NumberToString(_eto[(int) (2)])+";"+BA.NumberToString(_eto[(int) (3)])+";"+BA.NumberToString(_eto[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_eve[(int) (0)])+";"+BA.NumberToString(_eve[(int) (1)])+";"+BA.NumberToString(_eve[(int) (2)])+";"+BA.NumberToString(_eve[(int) (3)])+";"+BA.NumberToString(_eve[(int) (4)])));
break;

case 60:
this.state = 135;
step199 = 1;
// Pairs row j with row j+5, giving (0,5), (1,6), (2,7), (3,8) and (4,9).
limit199 = (int) (4);
_j = (int) (0) ;
this.state = 167;
break;

case 62:
this.state = 63;
_v1 = Regex.Split(";",BA.ObjectToString(_lstestr.Get(_j)));
_v2 = Regex.Split(";",BA.ObjectToString(_lstestr.Get((int) (_j+5))));
break;

case 63:
this.state = 134;
step202 = 1;
// Visits every entry of _selectedwheels, selected or not. The text is rebuilt with "-" in place of
// the line break for the containment test.
limit202 = (int) (main.mostCurrent._selectedwheels.getSize()-1);
_k = (int) (0) ;
this.state = 169;
break;

case 65:
this.state = 66;
_rtmp = BA.ObjectToString(main.mostCurrent._selectedwheels.Get(_k));
_rtmp = _rtmp.replace("\n","-");
break;

case 66:
this.state = 133;
step205 = 1;
limit205 = (int) (_vdiam.length-1);
_m = (int) (0) ;
this.state = 171;
break;

case 68:
this.state = 69;
break;

case 69:
this.state = 132;
// Continues only when entry m of _vdiam occurs in the current text and its first two characters
// equal _nomeruota[j]. The substring call needs entries of at least two characters.
if (_rtmp.contains(_vdiam[_m]) && (_nomeruota[_j]).equals(_vdiam[_m].substring((int) (0),(int) (2)))) { 
this.state = 71;
}
break;

case 71:
this.state = 72;
// The display name is the _vdiam entry with any "#" removed.
_ruotetr = _vdiam[_m].replace("#","");
_x1_0 = (int) (Double.parseDouble(_v1[(int) (0)]));
_x2_0 = (int) (Double.parseDouble(_v2[(int) (0)]));
break;

case 72:
this.state = 83;
// Position 0 counts only when both rows hold the same number there. States 83, 95, 107 and 119
// repeat this test for positions 1 to 4.
if (_x1_0==_x2_0) { 
this.state = 74;
}
break;

case 74:
this.state = 75;
// Example: x1 = x2 = 50 gives r1 = normalize(101) = 11, and the header becomes "<date> | 50 - 50 |
// <name>" followed by two line breaks.
_r1 = main._normalizenumber(_x1_0+_x2_0+1);
_gout = "";
_gout = _dataestr+" | "+BA.NumberToString(_x1_0)+" - "+BA.NumberToString(_x2_0)+" | "+_ruotetr+"\n\n";
break;

case 75:
this.state = 82;
step214 = 1;
limit214 = (int) (_lstterzine.getSize()-1);
_w = (int) (0) ;
this.state = 173;
break;

case 77:
this.state = 78;
_rtmp = BA.ObjectToString(_lstterzine.Get(_w));
_vtmp = Regex.Split("-",_rtmp);
break;

case 78:
this.state = 81;
// Looks for the triple that holds normalize(x1+x2). For 50 + 50 that is normalize(100) = 10, found
// in "10-40-70". Because the triples cover 1..90 once each, a non-negative sum always finds
// exactly one.
if ((_vtmp[(int) (0)]).equals(BA.NumberToString(main._normalizenumber(_x1_0+_x2_0))) || (_vtmp[(int) (1)]).equals(BA.NumberToString(main._normalizenumber(_x1_0+_x2_0))) || (_vtmp[(int) (2)]).equals(BA.NumberToString(main._normalizenumber(_x1_0+_x2_0)))) { 
this.state = 80;
}
break;

case 80:
// Continuing the example gives "11 | 70 71 | 11 40 45" (with wider spacing). That is r1, then the
// third triple value and its successor normalize(71), then r1, the second value and
// _diametralnumber("40") = 45. Setting the state to 82 stops the triple scan after this first
// match.
_gout = _gout+BA.NumberToString(_r1)+"   |   "+_vtmp[(int) (2)]+"   "+BA.NumberToString(main._normalizenumber((int) (Double.parseDouble(_vtmp[(int) (2)])+1)))+"   |   "+BA.NumberToString(_r1)+"   "+_vtmp[(int) (1)]+"   "+BA.NumberToString(main._diametralnumber(_vtmp[(int) (1)]));
_lstresquad.Add((Object)(_gout));
this.state = 82;
break;

case 81:
this.state = 174;
break;

case 82:
this.state = 83;
break;

case 83:
this.state = 84;
// Position 1 repeats the position 0 logic. Only the index into _v1 and _v2 changes.
_x1_1 = (int) (Double.parseDouble(_v1[(int) (1)]));
_x2_1 = (int) (Double.parseDouble(_v2[(int) (1)]));
break;

case 84:
this.state = 95;
if (_x1_1==_x2_1) { 
this.state = 86;
}
break;

case 86:
this.state = 87;
_r1 = main._normalizenumber(_x1_1+_x2_1+1);
_gout = "";
_gout = _dataestr+" | "+BA.NumberToString(_x1_1)+" - "+BA.NumberToString(_x2_1)+" | "+_ruotetr+"\n\n";
break;

case 87:
this.state = 94;
step230 = 1;
limit230 = (int) (_lstterzine.getSize()-1);
_w = (int) (0) ;
this.state = 175;
break;

case 89:
this.state = 90;
_rtmp = BA.ObjectToString(_lstterzine.Get(_w));
_vtmp = Regex.Split("-",_rtmp);
break;

case 90:
this.state = 93;
if ((_vtmp[(int) (0)]).equals(BA.NumberToString(main._normalizenumber(_x1_1+_x2_1))) || (_vtmp[(int) (1)]).equals(BA.NumberToString(main._normalizenumber(_x1_1+_x2_1))) || (_vtmp[(int) (2)]).equals(BA.NumberToString(main._normalizenumber(_x1_1+_x2_1)))) { 
this.state = 92;
}
break;

case 92:
_gout = _gout+BA.NumberToString(_r1)+"   |   "+_vtmp[(int) (2)]+"   "+BA.NumberToString(main._normalizenumber((int) (Double.parseDouble(_vtmp[(int) (2)])+1)))+"   |   "+BA.NumberToString(_r1)+"   "+_vtmp[(int) (1)]+"   "+BA.NumberToString(main._diametralnumber(_vtmp[(int) (1)]));
_lstresquad.Add((Object)(_gout));
this.state = 94;
break;

case 93:
this.state = 176;
break;

case 94:
this.state = 95;
break;

case 95:
this.state = 96;
// Position 2 repeats the same test and result building.
_x1_2 = (int) (Double.parseDouble(_v1[(int) (2)]));
_x2_2 = (int) (Double.parseDouble(_v2[(int) (2)]));
break;

case 96:
this.state = 107;
if (_x1_2==_x2_2) { 
this.state = 98;
}
break;

case 98:
this.state = 99;
_r1 = main._normalizenumber(_x1_2+_x2_2+1);
_gout = "";
_gout = _dataestr+" | "+BA.NumberToString(_x1_2)+" - "+BA.NumberToString(_x2_2)+" | "+_ruotetr+"\n\n";
break;

case 99:
this.state = 106;
step246 = 1;
limit246 = (int) (_lstterzine.getSize()-1);
_w = (int) (0) ;
this.state = 177;
break;

case 101:
this.state = 102;
_rtmp = BA.ObjectToString(_lstterzine.Get(_w));
_vtmp = Regex.Split("-",_rtmp);
break;

case 102:
this.state = 105;
if ((_vtmp[(int) (0)]).equals(BA.NumberToString(main._normalizenumber(_x1_2+_x2_2))) || (_vtmp[(int) (1)]).equals(BA.NumberToString(main._normalizenumber(_x1_2+_x2_2))) || (_vtmp[(int) (2)]).equals(BA.NumberToString(main._normalizenumber(_x1_2+_x2_2)))) { 
this.state = 104;
}
break;

case 104:
_gout = _gout+BA.NumberToString(_r1)+"   |   "+_vtmp[(int) (2)]+"   "+BA.NumberToString(main._normalizenumber((int) (Double.parseDouble(_vtmp[(int) (2)])+1)))+"   |   "+BA.NumberToString(_r1)+"   "+_vtmp[(int) (1)]+"   "+BA.NumberToString(main._diametralnumber(_vtmp[(int) (1)]));
_lstresquad.Add((Object)(_gout));
this.state = 106;
break;

case 105:
this.state = 178;
break;

case 106:
this.state = 107;
break;

case 107:
this.state = 108;
// Position 3 repeats the same test and result building.
_x1_3 = (int) (Double.parseDouble(_v1[(int) (3)]));
_x2_3 = (int) (Double.parseDouble(_v2[(int) (3)]));
break;

case 108:
this.state = 119;
if (_x1_3==_x2_3) { 
this.state = 110;
}
break;

case 110:
this.state = 111;
_r1 = main._normalizenumber(_x1_3+_x2_3+1);
_gout = "";
_gout = _dataestr+" | "+BA.NumberToString(_x1_3)+" - "+BA.NumberToString(_x2_3)+" | "+_ruotetr+"\n\n";
break;

case 111:
this.state = 118;
step262 = 1;
limit262 = (int) (_lstterzine.getSize()-1);
_w = (int) (0) ;
this.state = 179;
break;

case 113:
this.state = 114;
_rtmp = BA.ObjectToString(_lstterzine.Get(_w));
_vtmp = Regex.Split("-",_rtmp);
break;

case 114:
this.state = 117;
if ((_vtmp[(int) (0)]).equals(BA.NumberToString(main._normalizenumber(_x1_3+_x2_3))) || (_vtmp[(int) (1)]).equals(BA.NumberToString(main._normalizenumber(_x1_3+_x2_3))) || (_vtmp[(int) (2)]).equals(BA.NumberToString(main._normalizenumber(_x1_3+_x2_3)))) { 
this.state = 116;
}
break;

case 116:
_gout = _gout+BA.NumberToString(_r1)+"   |   "+_vtmp[(int) (2)]+"   "+BA.NumberToString(main._normalizenumber((int) (Double.parseDouble(_vtmp[(int) (2)])+1)))+"   |   "+BA.NumberToString(_r1)+"   "+_vtmp[(int) (1)]+"   "+BA.NumberToString(main._diametralnumber(_vtmp[(int) (1)]));
_lstresquad.Add((Object)(_gout));
this.state = 118;
break;

case 117:
this.state = 180;
break;

case 118:
this.state = 119;
break;

case 119:
this.state = 120;
// Position 4, the last of the five, repeats the same test and result building.
_x1_4 = (int) (Double.parseDouble(_v1[(int) (4)]));
_x2_4 = (int) (Double.parseDouble(_v2[(int) (4)]));
break;

case 120:
this.state = 131;
if (_x1_4==_x2_4) { 
this.state = 122;
}
break;

case 122:
this.state = 123;
_r1 = main._normalizenumber(_x1_4+_x2_4+1);
_gout = "";
_gout = _dataestr+" | "+BA.NumberToString(_x1_4)+" - "+BA.NumberToString(_x2_4)+" | "+_ruotetr+"\n\n";
break;

case 123:
this.state = 130;
step278 = 1;
limit278 = (int) (_lstterzine.getSize()-1);
_w = (int) (0) ;
this.state = 181;
break;

case 125:
this.state = 126;
_rtmp = BA.ObjectToString(_lstterzine.Get(_w));
_vtmp = Regex.Split("-",_rtmp);
break;

case 126:
this.state = 129;
if ((_vtmp[(int) (0)]).equals(BA.NumberToString(main._normalizenumber(_x1_4+_x2_4))) || (_vtmp[(int) (1)]).equals(BA.NumberToString(main._normalizenumber(_x1_4+_x2_4))) || (_vtmp[(int) (2)]).equals(BA.NumberToString(main._normalizenumber(_x1_4+_x2_4)))) { 
this.state = 128;
}
break;

case 128:
_gout = _gout+BA.NumberToString(_r1)+"   |   "+_vtmp[(int) (2)]+"   "+BA.NumberToString(main._normalizenumber((int) (Double.parseDouble(_vtmp[(int) (2)])+1)))+"   |   "+BA.NumberToString(_r1)+"   "+_vtmp[(int) (1)]+"   "+BA.NumberToString(main._diametralnumber(_vtmp[(int) (1)]));
_lstresquad.Add((Object)(_gout));
this.state = 130;
break;

case 129:
this.state = 182;
break;

case 130:
this.state = 131;
break;

case 131:
this.state = 132;
break;

case 132:
this.state = 172;
break;

case 133:
this.state = 170;
break;

case 134:
this.state = 168;
break;

case 135:
this.state = 164;
break;

case 136:
this.state = 139;
// With no results, the coroutine shows a message and ends in state 183 after dismissal. That state
// restores the bottom panel and removes the waiting label.
if (_lstresquad.getSize()==0) { 
this.state = 138;
}
break;

case 138:
Common.Msgbox2Async(BA.ObjectToCharSequence("Nessuna corrispondenza trovata!"),BA.ObjectToCharSequence(""),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),main.processBA,false);
Common.WaitFor("", main.processBA, this, null);
this.state = 183;
return;

case 139:
this.state = 140;
// From here a search click is ignored until a toggle or month label is tapped and clears this
// flag.
main._searchrunning = true;
_lblattesa.RemoveView();
_wlbl = Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA);
// Each row uses the space above the bottom panel divided by 4. For 1820 - 390 = 1430 px that is
// 357 px per row (truncated). The scroll content is n*357 - sline px high, since the last row's
// separator is not needed.
_hpan = _hlbl = (int) ((Common.PerYToCurrent((float) (100),main.mostCurrent.activityBA)-main.mostCurrent._wheelspanel.getHeight())/(double)4);
_sline = Common.DipToCurrent((int) (1));
_htotscroll = (int) (0);
_htotscroll = (int) (_lstresquad.getSize()*_hpan-_sline);
main.mostCurrent._resultsscroll.Initialize(main.mostCurrent.activityBA,_htotscroll);
main.mostCurrent._mainpanel.AddView((View)(main.mostCurrent._resultsscroll.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),main.mostCurrent.activityBA)-main.mostCurrent._wheelspanel.getHeight()));
main.mostCurrent._resultsscroll.getPanel().setHeight(_htotscroll);
main.mostCurrent._resultsscroll.setColor(main._accentcolor);
// Starts the smallest-size search at 100, a value above any size _fittextsize can return.
_htxtmin1 = (int) (100);
break;

case 140:
this.state = 147;
step316 = 1;
// The first pass builds every row only to fit each text and record the smallest size. State 147
// then removes the rows, and the second pass rebuilds them at that one size, so all rows share a
// font size.
limit316 = (int) (_lstresquad.getSize()-1);
_i = (int) (0) ;
this.state = 184;
break;

case 142:
this.state = 143;
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(main.mostCurrent.activityBA,"");
_pnlback.setColor(main._resultbackcolor);
main.mostCurrent._resultsscroll.getPanel().AddView((View)(_pnlback.getObject()),(int) (0),(int) (_i*_hpan),_wlbl,_hpan);
_pannello = new anywheresoftware.b4a.objects.PanelWrapper();
_pannello.Initialize(main.mostCurrent.activityBA,"");
_pannello.setColor(main._accentcolor);
// The inner panel is sline shorter than the row, so a strip of the back panel shows below it as a
// separator.
_pnlback.AddView((View)(_pannello.getObject()),(int) (0),(int) (0),_wlbl,(int) (_hpan-_sline));
_lblriga = new anywheresoftware.b4a.objects.LabelWrapper();
_lblriga.Initialize(main.mostCurrent.activityBA,"");
_lblriga.setGravity(Gravity.CENTER);
_lblriga.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblriga.setTextColor(main._resulttextcolor);
_lblriga.setColor(Colors.Transparent);
_pannello.AddView((View)(_lblriga.getObject()),(int) (0),(int) (0),_wlbl,_hlbl);
_lblriga.setTextSize((float) (main._fittextsize(_lblriga,BA.ObjectToString(_lstresquad.Get(_i)))));
break;

case 143:
this.state = 146;
if (_lblriga.getTextSize()<_htxtmin1) { 
this.state = 145;
}
break;

case 145:
this.state = 146;
_htxtmin1 = (int) (_lblriga.getTextSize());
break;

case 146:
this.state = 185;
break;

case 147:
this.state = 148;
main.mostCurrent._resultsscroll.getPanel().RemoveAllViews();
break;

case 148:
this.state = 151;
step338 = 1;
limit338 = (int) (_lstresquad.getSize()-1);
_i = (int) (0) ;
this.state = 186;
break;

case 150:
this.state = 187;
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(main.mostCurrent.activityBA,"");
_pnlback.setColor(main._resultbackcolor);
main.mostCurrent._resultsscroll.getPanel().AddView((View)(_pnlback.getObject()),(int) (0),(int) (_i*_hpan),_wlbl,_hpan);
_pannello = new anywheresoftware.b4a.objects.PanelWrapper();
_pannello.Initialize(main.mostCurrent.activityBA,"");
_pannello.setColor(main._accentcolor);
_pnlback.AddView((View)(_pannello.getObject()),(int) (0),(int) (0),_wlbl,(int) (_hpan-_sline));
_lblriga = new anywheresoftware.b4a.objects.LabelWrapper();
_lblriga.Initialize(main.mostCurrent.activityBA,"");
_lblriga.setGravity(Gravity.CENTER);
_lblriga.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblriga.setTextColor(main._resulttextcolor);
_lblriga.setColor(Colors.Transparent);
_lblriga.setTextSize((float) (_htxtmin1));
_lblriga.setText(BA.ObjectToCharSequence(_lstresquad.Get(_i)));
// Each row label is tagged with its 0-based result index.
_lblriga.setTag((Object)(_i));
_pannello.AddView((View)(_lblriga.getObject()),(int) (0),(int) (0),_wlbl,_hlbl);
break;

case 151:
this.state = -1;
// Shows the bottom panel again. The -1 state set above ends the coroutine on the next loop turn.
main.mostCurrent._wheelspanel.setVisible(true);
break;

case 152:
this.state = 17;
// Shared loop pattern: with a positive step the body state runs while the counter is at most the
// limit, otherwise control jumps to the state after the loop. The paired state below adds the step
// and returns here.
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 10;
break;

case 153:
this.state = 152;
_i = ((int)(0 + _i + step10)) ;
break;

case 154:
this.state = 24;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 19;
break;

case 155:
this.state = 154;
_i = ((int)(0 + _i + step18)) ;
break;

case 156:
this.state = 27;
_res = (int) result[0];
return;

case 157:
this.state = 30;
_res = (int) result[0];
return;

case 158:
this.state = 31;
break;

case 159:
this.state = 48;
if ((step79 > 0 && _i <= limit79) || (step79 < 0 && _i >= limit79)) this.state = 37;
break;

case 160:
this.state = 159;
_i = ((int)(0 + _i + step79)) ;
break;

case 161:
this.state = 52;
if ((step133 > 0 && _i <= limit133) || (step133 < 0 && _i >= limit133)) this.state = 51;
break;

case 162:
this.state = 161;
_i = ((int)(0 + _i + step133)) ;
break;

case 163:
this.state = 136;
// Same loop test, but with the step of 10, so each pass covers one ten-line block.
if ((step163 > 0 && _i <= limit163) || (step163 < 0 && _i >= limit163)) this.state = 55;
break;

case 164:
this.state = 163;
_i = ((int)(0 + _i + step163)) ;
break;

case 165:
this.state = 59;
if ((step176 > 0 && _j <= limit176) || (step176 < 0 && _j >= limit176)) this.state = 58;
break;

case 166:
this.state = 165;
_j = ((int)(0 + _j + step176)) ;
break;

case 167:
this.state = 135;
if ((step199 > 0 && _j <= limit199) || (step199 < 0 && _j >= limit199)) this.state = 62;
break;

case 168:
this.state = 167;
_j = ((int)(0 + _j + step199)) ;
break;

case 169:
this.state = 134;
if ((step202 > 0 && _k <= limit202) || (step202 < 0 && _k >= limit202)) this.state = 65;
break;

case 170:
this.state = 169;
_k = ((int)(0 + _k + step202)) ;
break;

case 171:
this.state = 133;
if ((step205 > 0 && _m <= limit205) || (step205 < 0 && _m >= limit205)) this.state = 68;
break;

case 172:
this.state = 171;
_m = ((int)(0 + _m + step205)) ;
break;

case 173:
this.state = 82;
if ((step214 > 0 && _w <= limit214) || (step214 < 0 && _w >= limit214)) this.state = 77;
break;

case 174:
this.state = 173;
_w = ((int)(0 + _w + step214)) ;
break;

case 175:
this.state = 94;
if ((step230 > 0 && _w <= limit230) || (step230 < 0 && _w >= limit230)) this.state = 89;
break;

case 176:
this.state = 175;
_w = ((int)(0 + _w + step230)) ;
break;

case 177:
this.state = 106;
if ((step246 > 0 && _w <= limit246) || (step246 < 0 && _w >= limit246)) this.state = 101;
break;

case 178:
this.state = 177;
_w = ((int)(0 + _w + step246)) ;
break;

case 179:
this.state = 118;
if ((step262 > 0 && _w <= limit262) || (step262 < 0 && _w >= limit262)) this.state = 113;
break;

case 180:
this.state = 179;
_w = ((int)(0 + _w + step262)) ;
break;

case 181:
this.state = 130;
if ((step278 > 0 && _w <= limit278) || (step278 < 0 && _w >= limit278)) this.state = 125;
break;

case 182:
this.state = 181;
_w = ((int)(0 + _w + step278)) ;
break;

case 183:
this.state = 139;
_res = (int) result[0];
// Ends the no-match path. It clears the running flag, removes the waiting label, shows the bottom
// panel and returns without a further resume.
main._searchrunning = false;
_lblattesa.RemoveView();
main.mostCurrent._wheelspanel.setVisible(true);
return;

case 184:
this.state = 147;
if ((step316 > 0 && _i <= limit316) || (step316 < 0 && _i >= limit316)) this.state = 142;
break;

case 185:
this.state = 184;
_i = ((int)(0 + _i + step316)) ;
break;

case 186:
this.state = 151;
if ((step338 > 0 && _i <= limit338) || (step338 < 0 && _i >= limit338)) this.state = 150;
break;

case 187:
this.state = 186;
_i = ((int)(0 + _i + step338)) ;
break;

default:
break;
}
}

}
}
/**
 * A long press resets every toggle and month label to its unselected colors and removes the result
 * list. _searchrunning is left unchanged.
 */
public static String  _lblcerca_longclick() throws Exception{
int _i = 0;
int _j = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._wheellabels.length-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1)) ) {
mostCurrent._wheellabels[_i].setTextColor(_labeltextcolor);
mostCurrent._wheellabels[_i].setColor(_labelbackcolor);
 }
};
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._monthlabels.length-1);
_j = (int) (0) ;
for (;(step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5) ;_j = ((int)(0 + _j + step5)) ) {
mostCurrent._monthlabels[_j].setTextColor(_monthtextcolor);
mostCurrent._monthlabels[_j].setColor(_monthbackcolor);
 }
};
if (mostCurrent._resultsscroll.IsInitialized()) { 
mostCurrent._resultsscroll.RemoveView();
 };
return "";
}
/**
 * Month labels are exclusive: all are reset, then the sender is marked selected through its
 * 1-based tag. The running flag is cleared so the next search click runs.
 */
public static String  _lblmesicerca_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _k = 0;
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_searchrunning = false;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._monthlabels.length-1);
_k = (int) (0) ;
for (;(step3 > 0 && _k <= limit3) || (step3 < 0 && _k >= limit3) ;_k = ((int)(0 + _k + step3)) ) {
mostCurrent._monthlabels[_k].setTextColor(_monthtextcolor);
mostCurrent._monthlabels[_k].setColor(_monthbackcolor);
 }
};
mostCurrent._monthlabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].setTextColor(_selectedmonthtextcolor);
mostCurrent._monthlabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].setColor(_selectedmonthbackcolor);
if (mostCurrent._resultsscroll.IsInitialized()) { 
mostCurrent._resultsscroll.RemoveView();
 };
return "";
}
/**
 * Toggles one label. The sampled background pixel decides whether it currently has the selected
 * color, and the colors are then swapped. The label is found through its 1-based tag, and any
 * shown results are removed.
 */
public static String  _lblruota_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_searchrunning = false;
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
if (_samplebackgroundpixel((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._wheellabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].getObject()))),mostCurrent._wheellabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].getWidth(),mostCurrent._wheellabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].getHeight())==_selectedwheelbackcolor) { 
mostCurrent._wheellabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].setTextColor(_labeltextcolor);
mostCurrent._wheellabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].setColor(_labelbackcolor);
 }else {
mostCurrent._wheellabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].setTextColor(_selectedwheeltextcolor);
mostCurrent._wheellabels[(int) (BA.ObjectToNumber(_lb.getTag())-1)].setColor(_selectedwheelbackcolor);
 };
if (mostCurrent._resultsscroll.IsInitialized()) { 
mostCurrent._resultsscroll.RemoveView();
 };
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Returns the input unchanged when it already has at least _tlen characters. Otherwise it adds
 * _tlen minus length copies of _tchar, in front when _end is false or at the end when true. For
 * "7" with length 2 the loop runs once.
 */
public static String  _padstring(String _tstring,int _tlen,String _tchar,boolean _end) throws Exception{
int _i = 0;
String _ts = "";
_ts = _tstring;
if (_tstring.length()>=_tlen) { 
return _tstring;}
{
final int step3 = 1;
final int limit3 = (int) (_tlen-_tstring.length());
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3)) ) {
if (_end) { 
_ts = Common.SmartStringFormatter("",(Object)(_ts))+Common.SmartStringFormatter("",(Object)(_tchar));
 }else {
_ts = Common.SmartStringFormatter("",(Object)(_tchar))+Common.SmartStringFormatter("",(Object)(_ts));
 };
 }
};
return _ts;
}
public static String  _process_globals() throws Exception{
// The timer object lives for the whole process, while activity_create re-initializes it for each
// instance.
_tempotimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
// XORs the bytes in place with the package name, version name, version code and a value derived from the key, then decodes them as UTF-8.
public static String _xordecode(final byte[] _b, final int i) throws Exception {
    new Runnable() {
        {
            // The value derived from i fills key slot 3 on every call, so the same bytes give
            // different output for different i.
            int i2 = i / 6 + 861548;
            // Slots 0 to 2 depend only on the installed package, so they are computed on the first
            // call and shared by all later calls.
            if (_keymaterial == null) {
                _keymaterial = new byte[4][];
                _keymaterial[0] = BA.packageName.getBytes("UTF8");
                _keymaterial[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (_keymaterial[1].length == 0) {
                    _keymaterial[1] = "".getBytes("UTF8");
                }
                _keymaterial[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            // The derived int is stored as four bytes, most significant first.
            _keymaterial[3] = new byte[]{(byte) (i2 >>> 24), (byte) (i2 >>> 16), (byte) (i2 >>> 8), (byte) i2};
            // Four passes run in slot order over the whole array. Each key repeats across the data
            // by index modulo its length, and the array passed in is overwritten.
            for (int i3 = 0; i3 < 4; i3++) {
                int i4 = 0;
                try {
                    while (i4 < _b.length) {
                        _b[i4] ^= _keymaterial[i3][i4 % _keymaterial[i3].length];
                        i4++;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(_b, "UTF8");
}
/**
 * Returns a text size that fits both the label's height and its width, at 90 percent of the
 * smaller result. Both measurements use the label's current size, so it must already be laid out.
 * Padding and font padding are removed first so measurements match the drawn text. Example: if the
 * height search ends at 25 and width first overflows at 30, h1 is clamped to 25 and the method
 * returns 22. The label's text is left as _txt.
 */
public static int  _fittextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
Reflection _r = null;
float _fsize = 0f;
String[] _wr = null;
int _idx = 0;
int _iws = 0;
int _h1 = 0;
int _i = 0;
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)));
_cnv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r = new Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(false)},new String[]{"java.lang.boolean"});
_wr = new String[(int) (0)];
java.util.Arrays.fill(_wr,"");
if (_txt.contains("\n")) { 
_wr = Regex.Split("\n",_txt);
_iws = 0;
_idx = (int) (0);
// pick the longest line
for (int _k = 0;_k <= _wr.length-1 ;_k++) {
if (_wr[_k].length()>=_iws) { 
_iws = (int) (_wr[_k].length());_idx = (int) (_k);};
 }
 }else {
_wr = Regex.Split("\n",_txt);
_idx = (int) (0);
 }
_lbl.setTextSize((float) (72));
// The width test uses the longest line with one space on each side, giving a small margin.
_lbl.setText(BA.ObjectToCharSequence(" "+_wr[_idx]+" "));
_fsize = _lbl.getTextSize();
// The height is measured on the whole multi-line text, starting from size 72.
_h1 = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt));
// binary search on the text size against the label height
while (_fsize>1 || _h1>_lbl.getHeight()) {
// The step halves each pass, and the size moves down when the measured height exceeds the label
// and up otherwise. The height is measured before each adjustment.
_fsize = (float) (_fsize/(double)2);
_h1 = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt));
if (_h1>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_fsize));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_fsize));
 };
 };
_i = (int) (_lbl.getTextSize());
// largest size whose width still fits the label
for (_h1 = 2;_h1 <= 80 ;_h1++) {
_lbl.setTextSize((float) (_h1));
// The loop stops at the first whole size from 2 to 80 whose width overflows the label. If none
// overflows, it ends with h1 = 81 and the height result then limits it.
if (_cnv.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),(float) (_h1))>_lbl.getWidth()) { 
break;}
 }
if (_h1>_i) { 
_h1 = _i;
 };
_lbl.setText(BA.ObjectToCharSequence(_txt));
return (int) (_h1*0.9);
}
// Wraps a number into the range 1..90.
public static int  _normalizenumber(int _number) throws Exception{
int _vout = 0;
// Examples: 91 gives 1, 180 gives 0 and then 90, 45 stays 45, 0 gives 90 and -5 gives 85.
if (_number>90) { 
_vout = (int) (_number%90);
if (_vout<0) { 
_vout = (int) (_number-90);};
 }else {
_vout = _number;
 };
if (_number==0) { 
_vout = (int) (90);};
if (_number<0) { 
if (Common.Abs(_number)%90>0) { 
_vout = (int) (90-Common.Abs(_number)%90);
 }else {
_vout = (int) (Common.Abs(_number)-90);
 };
 };
if (_vout==0) { 
_vout = (int) (90);};
return _vout;
}
/**
 * Draws the view's background drawable into a new bitmap the size of the view and returns the
 * pixel at one quarter of the width and height. The width and height must be positive for the
 * bitmap to be created, so the view must already be laid out.
 */
public static int  _samplebackgroundpixel(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _ww,int _hh) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _color = 0;
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(_ww,_hh);
_cnv.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_cnv.getBitmap().getWidth(),_cnv.getBitmap().getHeight());
_cnv.DrawDrawable(_v.getBackground(),(android.graphics.Rect)(_r.getObject()));
_color = _cnv.getBitmap().GetPixel((int) (_cnv.getBitmap().getWidth()/(double)4),(int) (_cnv.getBitmap().getHeight()/(double)4));
return _color;
}
public static String  _tempo_tick() throws Exception{
// Runs 3000 ms after the first Back press. It closes the double-press window and stops the timer.
_backpresscount = (int) (0);
_tempotimer.setEnabled(false);
return "";
}
/**
 * A two-character string moves by 5 based on its last digit: 0 to 4 adds 5 ("40" gives 45), 5 to 9
 * subtracts 5 ("47" gives 42). A single character adds 5 for 1 to 4 ("3" gives 8) and subtracts 5
 * otherwise ("7" gives 2, "5" gives 0 and then 90). The result is then wrapped by
 * _normalizenumber, so "90" gives 95 and then 5.
 */
public static int  _diametralnumber(String _s) throws Exception{
int _t = 0;
if (_s.length()==2) { 
int _u = (int) (Double.parseDouble(_s.substring((int) (_s.length()-1),_s.length())));
if (_u>=0 && _u<5) { 
_t = (int) (Double.parseDouble(_s)+5);
 }else {
_t = (int) (Double.parseDouble(_s)-5);
 };
 }else {
if (Double.parseDouble(_s)>=1 && Double.parseDouble(_s)<5) { 
_t = (int) (Double.parseDouble(_s)+5);
 }else {
_t = (int) (Double.parseDouble(_s)-5);
 };
 };
if (_t==0) { 
_t = (int) (90);};
return _normalizenumber(_t);
}
}
