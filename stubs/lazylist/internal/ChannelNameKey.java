// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap under the invented name
// lazylist.internal.ChannelNameKey (getIndex / getKey are the real ones).
package lazylist.internal;

public interface ChannelNameKey extends androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap {
}
