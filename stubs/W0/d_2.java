// Stand-in for androidx.core.graphics.Insets (final) under its shrunk name W0.d_2: the same four edges of a real
// Insets, read as fields a (left), b (top), c (right) and d (bottom).
package W0;

public final class d_2 {
    public final androidx.core.graphics.Insets real;
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    private d_2(androidx.core.graphics.Insets real) {
        this.real = real;
        this.a = real.left;
        this.b = real.top;
        this.c = real.right;
        this.d = real.bottom;
    }

    public static d_2 of(androidx.core.graphics.Insets real) {
        return real == null ? null : new d_2(real);
    }
}
