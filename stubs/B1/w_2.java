// Stands for R8-outlined API 30 calls merged under the shrunk name B1.w_2:
// ActivityManager.getHistoricalProcessExitReasons for the app's own package.
package B1;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class w_2 {
    private w_2() {
    }

    /** Every exit the system still keeps for the package, newest first (maxNum 0 = all). */
    public static List<ApplicationExitInfo> n(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }

    /** The newest exit the system keeps for the package (at most one entry). */
    public static List<ApplicationExitInfo> z(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
