// Stand-in for the merged ComposeUiNode.Companion.Set* setter lambdas under the invented name
// u0.ComposeApplier (the same as u0.h_2, which implements it).
package u0;

public interface ComposeApplier extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
