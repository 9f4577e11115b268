// Stand-in for androidx.compose.ui.layout.Placeable under the shrunk name s0.N_2: a holder of the
// real placeable (field a) with the fields the code reads, j_2 = width and k = height, taken from it
// when it is wrapped (right after measuring).
package s0;

import androidx.compose.ui.layout.Placeable;

public final class N_2 {
    /** The real placeable. */
    public final Placeable a;
    public final int j_2;
    public final int k;

    private N_2(Placeable real) {
        this.a = real;
        this.j_2 = real.getWidth();
        this.k = real.getHeight();
    }

    public static N_2 of(Placeable p) {
        return new N_2(p);
    }

    @Override
    public boolean equals(Object o) {
        return a.equals(o instanceof N_2 ? ((N_2) o).a : o);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
