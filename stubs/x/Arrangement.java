// Stand-in for androidx.compose.foundation.layout.Arrangement under the invented name x.Arrangement (g =
// spacedBy(Dp), as x.i_2.g).
package x;

public final class Arrangement {
    private Arrangement() {
    }

    public static f_2 g(float space) {
        return i_2.g(space);
    }
}
