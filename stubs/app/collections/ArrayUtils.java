// Stand-in for kotlin.collections.ArraysKt (asList) under the invented name app.collections.ArrayUtils.
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    /** asList(Array). */
    public static List asList(Object[] array) { return ArraysKt.asList(array); }
}
