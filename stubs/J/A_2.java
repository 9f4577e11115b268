// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name J.A_2: a wrapper of
// the real local; J.r_2.k (consume) reads the real one and hands the value through wrap.
package J;

public class A_2 {
    final androidx.compose.runtime.CompositionLocal<?> real;

    public A_2(androidx.compose.runtime.CompositionLocal<?> real) {
        this.real = real;
    }

    /** The value consume gives, as the code sees it (a stub type's wrapper where one is needed). */
    protected Object wrap(Object value) {
        return value;
    }
}
