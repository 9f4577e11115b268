// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal's
// emptyBeyondBoundsScope (the scope with no more content beyond the bounds) under the invented name
// lazylist.internal.EmptyBeyondBoundsScope. The real object's class is final and the field is private:
// this is a BeyondBoundsScope handing getHasMoreContent on to the real object, read once by reflection.
package lazylist.internal;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import java.lang.reflect.Field;

public final class EmptyBeyondBoundsScope implements BeyondBoundsLayout.BeyondBoundsScope {
    private static final BeyondBoundsLayout.BeyondBoundsScope REAL;

    static {
        try {
            Field field = LazyLayoutBeyondBoundsModifierLocal.class.getDeclaredField("emptyBeyondBoundsScope");
            field.setAccessible(true);
            REAL = (BeyondBoundsLayout.BeyondBoundsScope) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean getHasMoreContent() {
        return REAL.getHasMoreContent();
    }
}
