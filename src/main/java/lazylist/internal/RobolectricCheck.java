/*
 * Set once at class load: ROBOLECTRIC_HELPER holds a new MatchType only when the build
 * fingerprint, lowercased under Locale.ROOT, equals "robolectric", and null otherwise.
 */
package lazylist.internal;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricCheck {
    public static final MatchType ROBOLECTRIC_HELPER;

    static {
        final String lowerCase = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        k4.h_2.d(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        ROBOLECTRIC_HELPER = (lowerCase.equals("robolectric") ? new MatchType() : null);
    }
}
