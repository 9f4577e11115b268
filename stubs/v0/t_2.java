// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the shrunk name v0.t_2 (getFocusOwner,
// seen through the a0.g wrapper; y = onFetchFocusRect; setImportantForAutofill; y0 = the private
// endApplyChangesListeners vector, found once by reflection and seen as L.d_2). AndroidComposeView is final
// (and javac cannot read its class file, so it is held as the View and Owner it is, and onFetchFocusRect is
// found once as a MethodHandle): this holds the real view (real) and hands each member on to it; a real one is
// wrapped with of.
package v0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class t_2 {
    private static final MethodHandle FETCH_FOCUS_RECT;
    private static final java.lang.reflect.Field END_APPLY_LISTENERS;

    static {
        try {
            Class<?> view = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
            FETCH_FOCUS_RECT = MethodHandles.publicLookup().findStatic(view, "access$onFetchFocusRect",
                    MethodType.methodType(androidx.compose.ui.geometry.Rect.class, view)).asType(
                    MethodType.methodType(androidx.compose.ui.geometry.Rect.class, Object.class));
            END_APPLY_LISTENERS = view.getDeclaredField("endApplyChangesListeners");
            END_APPLY_LISTENERS.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final android.view.View real;
    public final L.d_2 y0;

    private t_2(android.view.View real) {
        this.real = real;
        try {
            this.y0 = END_APPLY_LISTENERS.getDeclaringClass().isInstance(real) ? L.d_2.of(
                    (androidx.compose.runtime.collection.MutableVector<?>) END_APPLY_LISTENERS.get(real)) : null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static t_2 of(Object view) {
        return view == null || view instanceof t_2 ? (t_2) view : new t_2((android.view.View) view);
    }

    public a0.g getFocusOwner() {
        return a0.j.of(((androidx.compose.ui.node.Owner) real).getFocusOwner());
    }

    /** onFetchFocusRect(). */
    public b0.d_2 y() {
        try {
            return b0.d_2.of((androidx.compose.ui.geometry.Rect) FETCH_FOCUS_RECT.invokeExact((Object) real));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public void setImportantForAutofill(int mode) {
        real.setImportantForAutofill(mode);
    }
}
