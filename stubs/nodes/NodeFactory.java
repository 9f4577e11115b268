// Stand-in for the node constructor (ComposeUiNode.Companion.Constructor) under the invented name
// nodes.NodeFactory (the same as u0.i_2, which implements it).
package nodes;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
