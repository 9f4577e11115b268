// Stand-in for androidx.compose.ui.focus.FocusInteropUtils_androidKt under the shrunk name a0.d_2 (J =
// toAndroidFocusDirection, a mangled name Java can't spell: a MethodHandle; E = requestInteropFocus).
package a0;

import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class d_2 {
    private static final MethodHandle TO_ANDROID;

    static {
        try {
            TO_ANDROID = MethodHandles.publicLookup().findStatic(FocusInteropUtils_androidKt.class,
                    "toAndroidFocusDirection-3ESFkO8", MethodType.methodType(Integer.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private d_2() {
    }

    public static Integer J(int direction) {
        try {
            return (Integer) TO_ANDROID.invokeExact(direction);
        } catch (Throwable t) {
            // Any failure of the call, unchecked ones too, comes out wrapped in
            // IllegalStateException, unlike a direct call to the library function.
            throw new IllegalStateException(t);
        }
    }

    public static boolean E(View view, Integer direction, Rect rect) {
        return FocusInteropUtils_androidKt.requestInteropFocus(view, direction, rect);
    }
}
