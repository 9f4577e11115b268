package player;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The kind of device the app runs on, as the system configuration tells it. */
public final class Platform {
    private Platform() {
    }

    /** True on a television (the system runs in television UI mode). */
    public static boolean isTv() {
        int uiMode = Resources.getSystem().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
