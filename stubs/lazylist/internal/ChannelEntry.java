// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent under the
// invented name lazylist.internal.ChannelEntry (its private _content field is the code's "registration").
// The real class is package-private and final, so a write to that field can't go through a stand-in type:
// clearRegistration(item) does what the item's content onDispose does, _content = null.
package lazylist.internal;

import java.lang.reflect.Field;

public final class ChannelEntry {
    private ChannelEntry() {
    }

    public static void clearRegistration(Object item) {
        try {
            Field content = item.getClass().getDeclaredField("_content");
            content.setAccessible(true);
            content.set(item, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
