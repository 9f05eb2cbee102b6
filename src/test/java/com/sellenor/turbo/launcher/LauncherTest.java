/*
 * Robolectric tests that start Launcher through the package's launch intent and check, via the log
 * tags the ad stubs write, which ad was shown and how Launcher.startAppCounter changes.
 * Interstitial loads are posted to the main looper, so each test idles it before asserting. The
 * counter is static, so each test sets it before launching.
 */
package com.sellenor.turbo.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startShowsTheAdUnitOfTheMinute() {
        // A nonzero start value, so the last assertion shows that a shown interstitial resets the
        // counter to 0.
        Launcher.startAppCounter = 2;
        String before = adUnit();
        launch();
        shadowOf(Looper.getMainLooper()).idle();

        // The first InterstitialAd log message ends with the unit id that was shown.
        String shown = ShadowLog.getLogsForTag("InterstitialAd").get(0).msg;
        // Both the minute before launch and the minute after are accepted, because the minute may
        // roll over while the activity starts.
        assertTrue(shown.endsWith(before) || shown.endsWith(adUnit()));
        assertEquals(0, Launcher.startAppCounter);
    }

    @Test
    public void fallsBackToStartAppAfterThreeFailedLoads() {
        // With no active network, every stub load fails with the network error code.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Launcher.startAppCounter = 0;
        ActivityController<Launcher> launcher = launch();
        // Each failed load should raise the counter by one; pause then resume runs onResume again
        // for another attempt.
        for (int failures = 1; failures <= 3; failures++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(failures, Launcher.startAppCounter);
            launcher.pause().resume();
        }
        // The fourth resume, after three failures, is expected to show StartApp exactly once and
        // reset the counter.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(0, Launcher.startAppCounter);
    }

    private static ActivityController<Launcher> launch() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Confirms that the launch intent resolves to this activity, so the tests start it the way
        // a home screen would.
        assertEquals(Launcher.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(Launcher.class, start).setup();
    }

    /**
     * Gives 1 plus the number of boundaries the current minute is past: minute 13 is past 6 and
     * 12, giving AD_UNIT_ID_3; minute 6 gives 1 and minute 59 gives 9.
     */
    private static String adUnit() {
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        int unit = 1;
        for (int lastMinute : new int[] {6, 12, 18, 24, 30, 36, 42, 50}) {
            unit += minute > lastMinute ? 1 : 0;
        }
        return "AD_UNIT_ID_" + unit;
    }
}
