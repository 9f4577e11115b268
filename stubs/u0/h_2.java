// Stand-in for the ComposeUiNode.Companion.Set* setter lambdas (Function2<ComposeUiNode, T, Unit>),
// which the shrinker merged into one class, under the shrunk name u0.h_2. Each instance hands on to
// the real setter it was made from.
package u0;

import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Object, Object, Object>, ComposeApplier, node.ComposeApplier,
        node.NodeSetter, nodes.NodeSetter {
    /** The real ComposeUiNode.Companion setter. */
    public final Function2<Object, Object, Object> a;

    @SuppressWarnings("unchecked")
    h_2(Function2<?, ?, ?> real) {
        this.a = (Function2<Object, Object, Object>) real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return a.invoke(node, value);
    }
}
