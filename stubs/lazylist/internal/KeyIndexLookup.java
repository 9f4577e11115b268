// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap under the invented name
// lazylist.internal.KeyIndexLookup (getIndex / getKey are the real ones).
package lazylist.internal;

public interface KeyIndexLookup extends androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap {
}
