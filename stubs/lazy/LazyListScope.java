// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name lazy.LazyListScope (the
// same as y.h_2, which implements it): items(count, key, contentType, itemContent), and static items(scope,
// count, key, itemContent, mask) = items$default (as y.h_2.e0).
package lazy;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    static void items(LazyListScope scope, int count, Object key, Object itemContent, int mask) {
        y.h_2.e0((y.h_2) scope, count, key, itemContent, mask);
    }
}
