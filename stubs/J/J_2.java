// Stand-in for androidx.compose.runtime.DisposableEffectResult under its shrunk name J.J_2 (a = dispose).
package J;

public interface J_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
