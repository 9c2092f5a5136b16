/*
 * Launches the app the way a launcher would and follows it from screen to screen. It takes the
 * package's launch intent and builds that activity. It then gives the main looper ten seconds, so
 * posted or delayed starts fire, and takes the next activity started, repeating until none is. The
 * last activity built is the one the app rests on, and a first run is expected to stop at the
 * privacy policy screen.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher would: the activity the manifest declares as MAIN/LAUNCHER, then each activity the
 * app moves to, printed one a line, until one starts no other. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Runs the app from its launcher and returns the screen it rests on. */
    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            System.out.println("app start: " + name);
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // Starts made from posted or delayed work only appear after the looper has run;
            // without this the chain would stop at the first screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("app rests on: " + activity.getClass().getName());
        return activity;
    }

    @Test
    public void firstRunRestsOnPrivacyPolicy() throws Exception {
        assertEquals(ActivityPrivacyPolicy.class, start().getClass());
    }
}
