/*
 * Node that holds a LazyLayoutPrefetchState and reports from m() a fixed string naming the
 * traversable prefetch state node type.
 */
package lazylist.internal;

public final class TraversablePrefetchNode extends V.k_2 implements u0.q0_2
{
    public androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState;

    @Override
    public final Object m() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
