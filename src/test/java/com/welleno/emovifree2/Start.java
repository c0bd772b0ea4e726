package com.welleno.emovifree2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleno.emovifree2.activities.other.ErrorConfigApp;
import com.welleno.emovifree2.activities.other.IniApp;
import com.welleno.emovifree2.manager.PreferencesManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start command (README): starts the stand-in server, launches IniApp under Robolectric with
 * the app's server setting pointing at it, prints what the screen shows and writes target/start.png.
 * Not part of the test run: surefire excludes it unless it is named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            System.setProperty(ErrorConfigApp.DIRECTORY_PROPERTY, server.url());
            // The device id comes from the "device" system property when one is passed, and
            // otherwise from the fixed default.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                    System.getProperty("device", "emovi-device-01"));
            PreferencesManager.getInstance().setContext(RuntimeEnvironment.getApplication())
                    .setUrlCountry(System.getProperty("server", server.url()));
            Activity screen = Robolectric.buildActivity(IniApp.class).setup().get();
            // Only the first screen the launch screen starts is followed, a single step. If it
            // started several, the later ones are ignored.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The next screen is rebuilt from the very intent the launch screen sent, so its
                // extras reach it. asSubclass throws ClassCastException if the named class is not
                // an Activity.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } else {
                // With no screen started yet, real time is allowed to pass and then the main
                // looper runs the work posted meanwhile. A screen started during that time is not
                // followed, so the launch screen itself is printed.
                Thread.sleep(2500); // the splash
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("== " + screen.getClass().getSimpleName());
            // Text is printed before layout, so this output does not depend on the measured sizes.
            print(root);
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            // Real pixels appear here because the class runs in Robolectric's NATIVE graphics
            // mode.
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory. If there is no target folder there,
            // opening the stream throws FileNotFoundException.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + png.getAbsolutePath());
        }
    }

    private static void print(View view) {
        // Views that are invisible or gone are skipped along with everything under them, even
        // children marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out, so each printed line comes from a visible, non-empty
        // TextView, visited depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
