/*
 * Robolectric tests for the splash screen's routing: after its delay it starts HomeActivity when
 * no sign-in is stored, and DrawerActivity when loggedin holds isloggedin.
 */
package com.renroto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renroto.controller.SharedPref;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.activities.HomeActivity;
import com.renroto.view.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class SplashActivityTest extends AppTestCase {

    private Intent launchAndWait() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Moves the main looper's clock 7 seconds ahead, so a delayed start due within that time
        // has run before the started intent is read.
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void signedOutUserGoesHomeAfterTheDelay() {
        assertEquals(HomeActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToTheDrawer() {
        // The activity is only built and never created; it serves as a Context to write the
        // preference before launchAndWait sets up the splash screen that reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        SharedPref.setString(splash, "loggedin", "isloggedin");
        assertEquals(DrawerActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }
}
