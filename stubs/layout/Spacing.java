// Stand-in for androidx.compose.foundation.layout.Arrangement under the invented name layout.Spacing
// (spacedBy(Dp), as x.i_2.g).
package layout;

public final class Spacing {
    private Spacing() {
    }

    public static x.f_2 spacedBy(float space) {
        return x.i_2.g(space);
    }
}
