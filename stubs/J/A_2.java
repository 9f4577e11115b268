// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name J.A_2: a wrapper of
// the real local; J.r_2.k (consume) reads the real one.
package J;

public class A_2 {
    final androidx.compose.runtime.CompositionLocal<?> real;

    public A_2(androidx.compose.runtime.CompositionLocal<?> real) {
        this.real = real;
    }
}
