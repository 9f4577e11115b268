// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the invented name search.SearchEngine.
// AndroidComposeView is final, so this only offers the static member the code calls: hitOrNull = the bound
// function reference AndroidComposeView::onRequestFocusForOwner that the view hands to its FocusOwnerImpl
// (the synthetic access$onRequestFocusForOwner-7o62pno, a name Java can't spell, reached through a
// MethodHandle), boxed as the reference's invoke returns it. javac can't read AndroidComposeView's class
// file, so the class is looked up by name at run time.
package search;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.geometry.Rect;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SearchEngine {
    private static final MethodHandle REQUEST_FOCUS;

    static {
        try {
            Class<?> view = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
            REQUEST_FOCUS = MethodHandles.publicLookup().findStatic(view, "access$onRequestFocusForOwner-7o62pno",
                    MethodType.methodType(boolean.class, view, FocusDirection.class, Rect.class))
                    .asType(MethodType.methodType(boolean.class, Object.class, FocusDirection.class, Rect.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SearchEngine() {
    }

    public static Boolean hitOrNull(Object view, FocusDirection focusDirection, Rect previouslyFocusedRect) {
        try {
            return (boolean) REQUEST_FOCUS.invokeExact(view, focusDirection, previouslyFocusedRect);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
