// Stand-in for androidx.media3.common.util.Assertions merged with androidx.media3.common.util.Log (warn = Log.w)
// under the invented name app.work.Logger2.
package app.work;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

public final class Logger2 {
    private Logger2() {}

    public static <T> T checkNotNull(T reference) { return Assertions.checkNotNull(reference); }
    public static <T> T checkStateNotNull(T reference) { return Assertions.checkStateNotNull(reference); }
    public static void checkArgument(boolean expression) { Assertions.checkArgument(expression); }
    public static void checkState(boolean expression) { Assertions.checkState(expression); }
    public static void warn(String tag, String message, Throwable throwable) { Log.w(tag, message, throwable); }
}
