// Stand-in for androidx.media3.common.util.Assertions under the invented name mediautil.Checks; serves the
// media3 code merged into android.support.v4.media.session.p_2.
package mediautil;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /**
     * Takes the message first, the reverse of Assertions.checkArgument, and passes both on
     * unchanged.
     */
    public static void checkArgumentMessage(String message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static Object checkStateNotNull(Object reference) {
        return Assertions.checkStateNotNull(reference);
    }

    public static Object checkNotNull(Object reference, String message) {
        return Assertions.checkNotNull(reference, message);
    }
}
