// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope
// implementation) under the shrunk name y.h_2: a holder of the real scope (of) that the project's
// LazyColumn content receives. c0 = item$default, e0 = items$default (masks re-implemented); the
// item content is handed the item scope as a y.c_2. items = the member items(count, key, contentType,
// itemContent).
package y;

import androidx.compose.foundation.lazy.LazyListScope;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class h_2 implements y.LazyListScope, lazy.LazyListScope, lazylist.LazyListScope,
        lazylist.LazyRowScope {
    private static final Map<LazyListScope, WeakReference<h_2>> CACHE = new WeakHashMap<>();

    /** The real list scope. */
    public final LazyListScope a;

    private h_2(LazyListScope real) {
        this.a = real;
    }

    public static h_2 of(Object scope) {
        if (scope == null || scope instanceof h_2) {
            return (h_2) scope;
        }
        LazyListScope real = (LazyListScope) scope;
        synchronized (CACHE) {
            WeakReference<h_2> ref = CACHE.get(real);
            h_2 w = ref == null ? null : ref.get();
            if (w == null) {
                w = new h_2(real);
                CACHE.put(real, new WeakReference<>(w));
            }
            return w;
        }
    }

    /** item(key, contentType, content) with the $default mask (1 = key, 2 = contentType defaulted). */
    @SuppressWarnings("unchecked")
    public static void c0(h_2 scope, Object key, Object content, int mask) {
        final Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
        scope.a.item((mask & 1) != 0 ? null : key, null,
                (itemScope, composer, changed) -> {
                    body.invoke(c_2.of(itemScope), composer, changed);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * items(count, key, contentType, itemContent): key and contentType are Function1s of the index (or
     * null); itemContent is a real composable lambda, which gets the item scope as a y.c_2 (R.a_2).
     */
    @Override
    @SuppressWarnings("unchecked")
    public void items(int count, Object key, Object contentType, Object itemContent) {
        a.items(count, (Function1<? super Integer, ?>) key,
                contentType == null ? index -> null : (Function1<? super Integer, ?>) contentType,
                (Function4<androidx.compose.foundation.lazy.LazyItemScope, Integer, androidx.compose.runtime.Composer,
                        Integer, kotlin.Unit>) itemContent);
    }

    /** The same items(count, key, contentType, itemContent), under the letter the other build's files use. */
    public void d0(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /**
     * items(count, key, contentType, itemContent) with the $default mask (2 = key, 4 = contentType
     * defaulted to { null }).
     */
    @SuppressWarnings("unchecked")
    public static void e0(h_2 scope, int count, Object key, Object itemContent, int mask) {
        final Function4<Object, Object, Object, Object, Object> body =
                (Function4<Object, Object, Object, Object, Object>) itemContent;
        Function1<? super Integer, ?> keyFn = (mask & 2) != 0 ? null : (Function1<? super Integer, ?>) key;
        scope.a.items(count, keyFn, index -> null,
                (itemScope, index, composer, changed) -> {
                    body.invoke(c_2.of(itemScope), index, composer, changed);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
