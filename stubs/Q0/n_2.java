// Stand-in for androidx.compose.ui.viewinterop.FocusGroupPropertiesNode under the shrunk name Q0.n_2 (w =
// focusedChild). The real node is a package-private final class: this holds it (real), is the
// DelegatableNode it is (getNode hands out the real node, so the real node helpers work on it), and reads
// focusedChild through its getter, found once by reflection.
package Q0;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import java.lang.reflect.Method;

public final class n_2 implements DelegatableNode {
    private static final Method GET_FOCUSED_CHILD;

    static {
        try {
            GET_FOCUSED_CHILD = Class.forName("androidx.compose.ui.viewinterop.FocusGroupPropertiesNode")
                    .getMethod("getFocusedChild");
            GET_FOCUSED_CHILD.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Modifier.Node real;
    /** focusedChild, as it was when the node was wrapped. */
    public final View w;

    private n_2(Modifier.Node real) {
        this.real = real;
        try {
            this.w = (View) GET_FOCUSED_CHILD.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static n_2 of(Object node) {
        return node == null || node instanceof n_2 ? (n_2) node : new n_2((Modifier.Node) node);
    }

    @Override
    public Modifier.Node getNode() {
        return real;
    }
}
