package app.player;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Rational;

// Picture-in-picture support (Android 8+, requires the picture_in_picture system feature).

public abstract class PictureInPictureHelper {
    public static volatile boolean pipActive;
    public static volatile boolean pipRequested;
    /**
     * Set while the app itself opens an outside screen (install permission, trailer), so the
     * leave hint that screen causes does not enter picture-in-picture. Read once and reset there.
     */
    public static volatile boolean initialized;
    /**
     * True while something is playing that may continue in a small window; set by
     * StateResetAction2, read by MainActivity.onUserLeaveHint.
     */
    public static volatile boolean enabledFlag;
    /**
     * Starts as false.
     */
    public static final J.l0_2 enabledState = J.d_2.R(Boolean.FALSE, J.X_2.o);

    public static void enterPictureInPicture(Activity activity) {
        // Does nothing for a null activity or when isSupported is false.
        if (activity == null || !isSupported(activity)) return;
        Object r;
        try {
            ReminderNotifications.noop();
            android.app.PictureInPictureParams p = ReminderNotifications.pipParamsBuilder()
                    .setAspectRatio(new Rational(16, 9)).build();
            r = activity.enterPictureInPictureMode(p);
        } catch (Throwable e) {
            // Any Throwable is caught here and wrapped. A W3.i_2 result maps to false, and the
            // outcome is discarded either way.
            r = com.google.android.gms.internal.cast.n_2.s(e);
        }
        Boolean unused = (Boolean) (r instanceof W3.i_2 ? Boolean.FALSE : r);
    }

    public static boolean isSupported(Context ctx) {
        k4.h_2.e(ctx, "ctx");
        // Below API 26 the package manager is never asked, and the result is false.
        boolean z3 = Build.VERSION.SDK_INT >= 26;
        if (z3) {
            z3 = ctx.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
        }
        return z3;
    }

    public static boolean isEnabled() {
        return ((Boolean) enabledState.getValue()).booleanValue();
    }
}
