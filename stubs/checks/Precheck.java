// Stand-in for com.google.android.gms.common.internal.Preconditions (Cast SDK) under the invented name
// checks.Precheck; serves the Cast code merged into android.support.v4.media.session.p_2.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Precheck {
    private Precheck() {
    }

    public static void check(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static Object notNull(Object reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
