// Stand-in for androidx.compose.runtime.DisposableEffectScope (a final class) under the invented name runtime.DisposeScope;
// J.K_2, the wrapper of the real scope, implements it.
package runtime;

public interface DisposeScope {
}
