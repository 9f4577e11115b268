// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name runtime.CompositionLocalMap; J.p0_2 implements it.
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
