// Stand-in for androidx.compose.runtime.DisposableEffectScope (a final class) under the invented name compose.DisposableEffectScope;
// J.K_2, the wrapper of the real scope, implements it.
package compose;

public interface DisposableEffectScope {
}
