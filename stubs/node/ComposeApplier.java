// Stand-in for the merged ComposeUiNode.Companion.Set* setter lambdas under the invented name
// node.ComposeApplier (the same as u0.h_2, which implements it).
package node;

public interface ComposeApplier extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
