// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the invented name lazylist.LazyListScope
// (the same as y.h_2, which implements it): items(count, key, contentType, itemContent).
package lazylist;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
