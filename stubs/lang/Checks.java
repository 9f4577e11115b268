// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name lang.Checks
// (checkParam = checkNotNullParameter, safeEquals = areEqual).
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
