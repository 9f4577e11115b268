// Stand-in for androidx.compose.foundation.layout.Arrangement under the invented name x.Arrangement (g =
// spacedBy(Dp), as x.i_2.g; a = Start, the inlined getter).
package x;

public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = i_2.a;

    private Arrangement() {
    }

    public static f_2 g(float space) {
        return i_2.g(space);
    }
}
