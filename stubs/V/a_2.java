// Stand-in for androidx.compose.ui.Alignment.Companion under the shrunk name V.a_2 (getters inlined
// into fields, lettered in declaration order: j TopStart … r BottomEnd, s Top, t CenterVertically,
// u Bottom, v Start, w CenterHorizontally, x End).
package V;

import androidx.compose.ui.Alignment;

public final class a_2 {
    public static final d_2 j = d_2.of(Alignment.Companion.getTopStart());
    public static final d_2 k = d_2.of(Alignment.Companion.getTopCenter());
    public static final d_2 l = d_2.of(Alignment.Companion.getTopEnd());
    public static final d_2 m = d_2.of(Alignment.Companion.getCenterStart());
    public static final d_2 n = d_2.of(Alignment.Companion.getCenter());
    public static final d_2 o = d_2.of(Alignment.Companion.getCenterEnd());
    public static final d_2 p = d_2.of(Alignment.Companion.getBottomStart());
    public static final d_2 q = d_2.of(Alignment.Companion.getBottomCenter());
    public static final d_2 r = d_2.of(Alignment.Companion.getBottomEnd());
    public static final c_2 s = c_2.of(Alignment.Companion.getTop());
    public static final c_2 t = c_2.of(Alignment.Companion.getCenterVertically());
    public static final b_2 v = b_2.of(Alignment.Companion.getStart());
    public static final b_2 w = b_2.of(Alignment.Companion.getCenterHorizontally());

    private a_2() {
    }
}
