// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name y.LazyListScope (the
// same as y.h_2, which implements it): static e0 = items$default (as y.h_2.e0).
package y;

public interface LazyListScope {
    static void e0(LazyListScope scope, int count, Object key, Object itemContent, int mask) {
        h_2.e0((h_2) scope, count, key, itemContent, mask);
    }
}
