// Stand-in for androidx.compose.runtime.DisposableEffectScope (a final class) under its shrunk name J.K_2:
// the receiver J.d_2's DisposableEffect adapters hand to the code's effect, wrapping the real scope.
package J;

public class K_2 implements J.DisposableEffectScope, runtime.DisposableEffectScope, compose.DisposableEffectScope,
        runtime.DisposeScope {
    final androidx.compose.runtime.DisposableEffectScope real;

    protected K_2(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }

    /** A wrapper of the real scope. */
    public static K_2 of(androidx.compose.runtime.DisposableEffectScope scope) {
        return scope == null ? null : new K_2(scope);
    }
}
