// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem under the invented name
// lazylist.internal.PinnedItemHandle. The real class is package-private; this wraps one (of) and mirrors its
// pin count state in pinCount (the same state); release() hands on to the real PinnedHandle.release().
package lazylist.internal;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.PinnableContainer;
import java.lang.reflect.Field;

public final class PinnedItemHandle {
    public final PinnableContainer.PinnedHandle real;
    public final J.i0_2 pinCount;

    private PinnedItemHandle(PinnableContainer.PinnedHandle real) {
        this.real = real;
        try {
            Field count = real.getClass().getDeclaredField("pinsCount$delegate");
            count.setAccessible(true);
            this.pinCount = J.i0_2.of((MutableIntState) count.get(real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PinnedItemHandle of(PinnableContainer.PinnedHandle real) {
        return real == null ? null : new PinnedItemHandle(real);
    }

    public void release() {
        real.release();
    }
}
