// Stand-in for the node constructor Function0 (ComposeUiNode.Companion.Constructor, i.e.
// LayoutNode.Constructor) under the shrunk name u0.i_2. It hands on to the real constructor.
package u0;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0<Object>, ComposeFactory, node.ComposeFactory, node.NodeFactory,
        nodes.NodeFactory {
    /** The real ComposeUiNode.Companion constructor. */
    public final Function0<Object> a;

    @SuppressWarnings("unchecked")
    i_2(Function0<?> real) {
        this.a = (Function0<Object>) real;
    }

    @Override
    public Object invoke() {
        return a.invoke();
    }
}
