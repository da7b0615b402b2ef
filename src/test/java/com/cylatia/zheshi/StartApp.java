/*
 * Starts the local backend server through Backend.store(), launches whichever activity the package
 * manager resolves for this package's launcher intent, and prints the text of every visible
 * TextView on its screen. The view walk is depth-first in child order. It stops at any view that
 * is not VISIBLE, so a hidden subtree prints nothing.
 */
package com.cylatia.zheshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README start command (not part of the test run): starts the backend stand-in, then the
 * manifest's launcher activity under Robolectric through App, and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Called only for its side effect: it starts the server on first use and resets its store
        // for this application.
        Backend.store();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match; if the manifest declares no launcher activity in this
        // package, this throws IndexOutOfBoundsException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setClassName makes the intent explicit for the resolved class, so the activity receives
        // the same MAIN/LAUNCHER intent a real launch would carry.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(launcher.activityInfo.packageName, cls.getName())).setup().get();
        // Drains work posted during setup so the screen's texts are settled before printing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== " + cls.getSimpleName() + " (application " + activity.getApplication().getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Buttons and EditTexts are TextViews too, so their labels and
        // contents print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
