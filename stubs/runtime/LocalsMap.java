// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name runtime.LocalsMap; J.p0_2 implements it.
package runtime;

public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
