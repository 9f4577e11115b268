// Stand-in for kotlin.jvm.internal.CollectionToArray under the invented name runtime.ArrayConversions
// (toArray = toArray(collection), toTypedArray = toArray(collection, array)).
package runtime;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static Object[] toArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
