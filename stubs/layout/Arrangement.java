// Stand-in for androidx.compose.foundation.layout.Arrangement under the invented name layout.Arrangement
// (the getters TOP and START, and spacedBy(Dp); the x.i_2 values).
package layout;

public final class Arrangement {
    public static final x.b_2 TOP = x.i_2.b;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal START = x.i_2.a;

    private Arrangement() {
    }

    public static x.f_2 spacedBy(float space) {
        return x.i_2.g(space);
    }
}
