// Stand-in for the key lambda that LazyListScope.itemsIndexed(items, key) inlines into its caller
// (index -> key(index, items[index])) under the shrunk name A.g0_2 (R8 merged these inlined lambdas of the app's
// lists into one class; the int is its case). A key of one parameter (item -> key, as items(items, key) takes it)
// is called with the item alone.
package A;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g0_2 implements Function1<Object, Object> {
    private final Object key;
    private final int variant;
    private final List<?> items;

    public g0_2(Object key, int variant, List<?> items) {
        this.key = key;
        this.variant = variant;
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object index) {
        Object item = items.get((Integer) index);
        if (key instanceof Function2) {
            return ((Function2<Object, Object, Object>) key).invoke(index, item);
        }
        return ((Function1<Object, Object>) key).invoke(item);
    }
}
