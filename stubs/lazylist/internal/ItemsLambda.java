// Stand-in for the key lambda that LazyListScope.items(items: List, key) inlines (index -> key(items[index]))
// under the invented name lazylist.internal.ItemsLambda (an R8-merged lambda class; the int is its case), as
// ui.IndexedKeys is.
package lazylist.internal;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemsLambda implements Function1<Object, Object> {
    private final Function1<Object, Object> key;
    private final List<?> items;

    @SuppressWarnings("unchecked")
    public ItemsLambda(Object key, int variant, List<?> items) {
        this.key = (Function1<Object, Object>) key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
