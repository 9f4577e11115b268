// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name J.CompositionLocalMap; J.p0_2 implements it.
package J;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
