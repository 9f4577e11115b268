/*
 * Decides whether a PIN prompt applies. shouldShowPinPrompt gathers the pinSettings flag,
 * ParentalLockStore.hasPin() and the current pinTimer value, and passes them with lastPinTime to
 * shouldPrompt. isScreenAllowed separately filters screens by name.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.Set;

public final class PinPrompt {
    public static volatile long lastPinTime;
    public static volatile MiscValueSupplier pinTimer = new MiscValueSupplier(1);
    public static final Set exemptScreens = X3.G_2.g0(new String[]{"fulltest", "device"});

    public static boolean isScreenAllowed(String screen, boolean z) {
        k4.h_2.e(screen, "screen");
        // A screen qualifies only when z is true, the screen is "settings" or appears in
        // UpdateScreen.screenTabs, and it is not one of the exempt names.
        return z && (screen.equals("settings") || UpdateScreen.screenTabs.contains(screen)) && !exemptScreens.contains(screen);
    }

    public static boolean shouldShowPinPrompt() {
        SharedPreferences sharedPreferences = AppSettings.prefs;
        boolean pinSettings = AppSettings.getBoolean("pinSettings", false);
        boolean hasPin = ParentalLockStore.hasPin();
        return shouldPrompt(lastPinTime, ((Number) pinTimer.d()).longValue(), pinSettings, hasPin);
    }

    // Asks again when no PIN was entered yet, the clock went back, or ten minutes have passed.
    public static boolean shouldPrompt(long j, long j2, boolean z, boolean z2) {
        // Example: with j = 1000 and j2 = 500000 the gap is 499000, which is under 600000, so the
        // result is false. With j2 = 601000 the result is true.
        return z && z2 && (j <= 0L || j2 < j || j2 - j >= 600000L);
    }
}
