// Stand-in for androidx.compose.ui.node.DelegatableNodeKt under the shrunk name u0.f_2 (w = requireOwner,
// the Owner being the AndroidComposeView; v = requireLayoutNode, whose viewConfiguration getter the code
// reads as field C). Both are internal in Kotlin, public in bytecode: written in Java.
package u0;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ViewConfiguration;

public final class f_2 {
    private f_2() {
    }

    public static Object w(Object node) {
        return DelegatableNodeKt.requireOwner((DelegatableNode) node);
    }

    public static Node v(Object node) {
        return new Node(DelegatableNodeKt.requireLayoutNode((DelegatableNode) node));
    }

    /** The LayoutNode as the code reads it: C = getViewConfiguration(). */
    public static final class Node {
        public final LayoutNode a;
        public final Config C;

        Node(LayoutNode real) {
            this.a = real;
            this.C = new Config(real.getViewConfiguration());
        }
    }

    /** The ViewConfiguration with its getters as the code names them (b, c, d). */
    public static final class Config implements ViewConfiguration {
        public final ViewConfiguration a;

        Config(ViewConfiguration real) {
            this.a = real;
        }

        public long b() {
            return a.getDoubleTapTimeoutMillis();
        }

        public long c() {
            return a.getLongPressTimeoutMillis();
        }

        public float d() {
            return a.getTouchSlop();
        }

        @Override
        public long getLongPressTimeoutMillis() {
            return a.getLongPressTimeoutMillis();
        }

        @Override
        public long getDoubleTapTimeoutMillis() {
            return a.getDoubleTapTimeoutMillis();
        }

        @Override
        public long getDoubleTapMinTimeMillis() {
            return a.getDoubleTapMinTimeMillis();
        }

        @Override
        public float getTouchSlop() {
            return a.getTouchSlop();
        }
    }
}
