// Stand-in for androidx.core.view.WindowInsetsCompat.Api21ReflectionHolder (package-private) under its shrunk name
// d1.D_2: a = sViewAttachInfoField, View.mAttachInfo made accessible, null where the platform hides it.
package d1;

import java.lang.reflect.Field;

public final class D_2 {
    public static final Field a = attachInfoField();

    private D_2() {
    }

    private static Field attachInfoField() {
        try {
            Field field = android.view.View.class.getDeclaredField("mAttachInfo");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
