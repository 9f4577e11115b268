// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name kt.Checks (same = areEqual).
package kt;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
