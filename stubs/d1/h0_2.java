// Stand-in for androidx.core.view.WindowInsetsCompat under its shrunk name d1.h0_2: a wrapper of the real insets.
// The code reads the private field mImpl as a and calls its getInsets(type) as f; the wrapper is its own a.
package d1;

public final class h0_2 {
    public final androidx.core.view.WindowInsetsCompat real;
    /** mImpl. */
    public final h0_2 a;

    private h0_2(androidx.core.view.WindowInsetsCompat real) {
        this.real = real;
        this.a = this;
    }

    public static h0_2 of(androidx.core.view.WindowInsetsCompat real) {
        return real == null ? null : new h0_2(real);
    }

    /** getInsets(typeMask), wrapped. */
    public W0.d_2 f(int typeMask) {
        return W0.d_2.of(real.getInsets(typeMask));
    }
}
