// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl (package-private) under the
// invented name app.compat.AsyncHandlers: createAsync hands on to the platform Handler.createAsync it calls.
package app.compat;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {}

    /** Handler28Impl.createAsync(looper) (API 28). */
    public static Handler create(Looper looper) { return Handler.createAsync(looper); }
}
