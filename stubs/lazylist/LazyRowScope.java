// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name lazylist.LazyRowScope
// (the same as y.h_2, which implements it): static items(scope, count, key, itemContent, mask) =
// items$default (as y.h_2.e0).
package lazylist;

public interface LazyRowScope {
    static void items(LazyRowScope scope, int count, Object key, Object itemContent, int mask) {
        y.h_2.e0((y.h_2) scope, count, key, itemContent, mask);
    }
}
