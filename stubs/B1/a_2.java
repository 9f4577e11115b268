// Stand-in for media3's androidx.media3.common.util.Log and Assertions under the merged shrunk name B1.a_2.
package B1;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

public final class a_2 {
    private a_2() {}

    /** Log.w(tag, message). */
    public static void C(String tag, String message) { Log.w(tag, message); }

    /** Log.d(tag, message). */
    public static void u(String tag, String message) { Log.d(tag, message); }

    /** Assertions.checkState(expression). */
    public static void k(boolean expression) { Assertions.checkState(expression); }

    /** Assertions.checkNotNull(reference). */
    public static <T> T l(T reference) { return Assertions.checkNotNull(reference); }
}
