// Stand-in for the node constructor (ComposeUiNode.Companion.Constructor) under the invented name
// node.ComposeFactory (the same as u0.i_2, which implements it).
package node;

public interface ComposeFactory extends kotlin.jvm.functions.Function0<Object> {
}
