// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name kt.Equality (equal = areEqual).
package kt;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
