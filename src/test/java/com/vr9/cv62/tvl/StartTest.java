/*
 * Checks the launch path: the splash starts MainActivity and finishes itself. The main screen then
 * opens on the home fragment and switches to the salary fragment on a tab click.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreenAndSwitchesTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the splash's posted work, without which no started intent would be recorded
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Both fragments live in one activity and are shown or hidden, so the hidden one still
        // exists.
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.gzFragment.isHidden());
        main.findViewById(R.id.tv_tab_salary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.gzFragment.isVisible());
        assertTrue(main.homeFragment.isHidden());
    }
}
