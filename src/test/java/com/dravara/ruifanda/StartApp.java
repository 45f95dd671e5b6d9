/*
 * A helper and a runnable test that start the app the way a launcher would. launch resolves the
 * package's launch intent and builds the activity it names. start then prints every text and the
 * loaded WebView HTML on that screen. AppTest reuses launch in each test.
 */
package com.dravara.ruifanda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part, opening the manifest's launcher activity, and prints its screen.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Creates and sets up the activity that the package's launch intent names. */
    static Activity launch() throws Exception {
        // This gives null when the manifest declares no launcher activity, and the next step would
        // then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravara.ruifanda");
        // asSubclass turns the manifest's class name into a typed Activity class. Passing the
        // intent hands the activity what a launcher would send.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Started: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * A depth-first walk. Buttons and EditTexts print as TextViews, and a WebView prints the HTML
     * it last received through loadDataWithBaseURL.
     */
    private static void print(View view) {
        if (view instanceof WebView) {
            System.out.println(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
