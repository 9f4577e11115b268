// Stand-in for androidx.compose.ui.Alignment.Companion under the invented name V.Alignment (the same
// fields as V.a_2: s Top, t CenterVertically, v Start).
package V;

public final class Alignment {
    public static final c_2 s = a_2.s;
    public static final c_2 t = a_2.t;
    public static final b_2 v = a_2.v;

    private Alignment() {
    }
}
