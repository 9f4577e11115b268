/*
 * Robolectric tests of BootReceiver: a boot-completed broadcast starts MainActivity in a new task
 * only when the start-on-boot setting is on, and a package-replaced broadcast starts nothing.
 * Before each test, AppSettings is reset and set up again against that test's application.
 */
package org.jallero.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.player.AppSettings;
import app.player.SettingUpdater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private Application app;

    @Before
    public void freshSettings() {
        app = ApplicationProvider.getApplicationContext();
        // Each test's application has its own preference files.
        AppSettings.prefs = null;
        AppSettings.init(app);
    }

    @Test
    public void bootOpensTheAppWhenStartOnBootIsOn() {
        // Settings' "Start on boot" switch (SettingUpdater kind 27) turns it on.
        new SettingUpdater(27, J.d_2.R(Boolean.FALSE, J.X_2.o)).d();
        assertTrue(AppSettings.isStartOnBoot());

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Robolectric removes each started intent from its queue as it is read, so the null check
        // after the package-replaced broadcast sees only what that broadcast started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An app update is not a boot: it never opens the app.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bootLeavesTheAppClosedWhenStartOnBootIsOff() {
        // The setting is never switched on here, so this test relies on start-on-boot being off
        // after the fresh set-up.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
