// Stand-in for androidx.compose.ui.viewinterop.FocusGroupNode_androidKt under the shrunk name Q0.j (a =
// containsDescendant, b = getCurrentlyFocusedRect, c = getView). The functions are private: each is reached
// through its public access$ bridge, which javac does not show (synthetic): MethodHandles found once.
package Q0;

import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class j {
    private static final MethodHandle CONTAINS_DESCENDANT;
    private static final MethodHandle FOCUSED_RECT;
    private static final MethodHandle GET_VIEW;

    static {
        try {
            MethodHandles.Lookup l = MethodHandles.publicLookup();
            Class<?> kt = FocusGroupNode_androidKt.class;
            CONTAINS_DESCENDANT = l.findStatic(kt, "access$containsDescendant",
                    MethodType.methodType(boolean.class, View.class, View.class));
            FOCUSED_RECT = l.findStatic(kt, "access$getCurrentlyFocusedRect",
                    MethodType.methodType(Rect.class, FocusOwner.class, View.class, View.class));
            GET_VIEW = l.findStatic(kt, "access$getView", MethodType.methodType(View.class, Modifier.Node.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private j() {
    }

    public static boolean a(View view, View descendant) {
        try {
            return (boolean) CONTAINS_DESCENDANT.invokeExact(view, descendant);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The FocusOwner comes in as its a0.g wrapper, which holds it as a FocusManager. */
    public static Rect b(a0.g focusOwner, View hostView, View view) {
        try {
            return (Rect) FOCUSED_RECT.invokeExact((FocusOwner) focusOwner.real, hostView, view);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static View c(n_2 node) {
        try {
            return (View) GET_VIEW.invokeExact(node.real);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
