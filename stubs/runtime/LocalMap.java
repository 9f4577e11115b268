// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name runtime.LocalMap; J.p0_2 implements it.
package runtime;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
