// Stand-in for androidx.compose.runtime.DisposableEffectScope (a final class) under the invented name J.DisposableEffectScope;
// J.K_2, the wrapper of the real scope, implements it.
package J;

public interface DisposableEffectScope {
}
