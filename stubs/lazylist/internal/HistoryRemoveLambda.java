// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem under the invented name
// lazylist.internal.HistoryRemoveLambda (getKey is the real one).
package lazylist.internal;

public interface HistoryRemoveLambda extends androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem {
}
