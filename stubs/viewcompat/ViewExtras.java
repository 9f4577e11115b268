// Stand-in for androidx.core.view.ViewCompat under the invented name viewcompat.ViewExtras (delegateField = the
// private static sAccessibilityDelegateField, read through reflection as the inlined getter read it).
package viewcompat;

import androidx.core.view.ViewCompat;
import java.lang.reflect.Field;

public final class ViewExtras {
    public static final Field delegateField = read();

    private ViewExtras() {
    }

    private static Field read() {
        try {
            Field f = ViewCompat.class.getDeclaredField("sAccessibilityDelegateField");
            f.setAccessible(true);
            return (Field) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
