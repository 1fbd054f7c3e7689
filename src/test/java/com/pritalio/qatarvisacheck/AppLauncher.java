/*
 * Other tests reuse launch() to get the launcher activity fully set up, as MainActivityTest does
 * for the menu. The start test then walks the content view tree depth first and prints each text
 * view as a tile, along with the banner's visibility.
 */
package com.pritalio.qatarvisacheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone does: resolves the launcher activity from the manifest's launcher
 * intent, takes it through its lifecycle and prints what the menu screen shows.
 * Run with: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** The launcher activity, created and resumed from the manifest's launcher intent. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the next line would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the activity is in the
        // state a user first sees.
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity menu = launch();
        System.out.println("Started " + menu.getClass().getSimpleName());
        print(menu.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // The checks run in order, so any TextView, Buttons included, prints as a tile; a view
        // that is neither text, banner nor group prints nothing.
        if (view instanceof TextView) {
            System.out.println(indent + "tile: " + ((TextView) view).getText());
        } else if (view instanceof com.google.android.gms.ads.AdView) {
            System.out.println(indent + "banner (AdView), "
                    + (view.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so nesting never shows in the output.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
