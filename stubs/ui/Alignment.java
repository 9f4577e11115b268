// Stand-in for androidx.compose.ui.Alignment.Companion under the invented name ui.Alignment (the getters
// the files read: START, CENTER_VERTICALLY, TOP, TOP_START / TopStart; the V.a_2 values).
package ui;

public final class Alignment {
    public static final V.b_2 START = V.a_2.v;
    public static final V.c_2 CENTER_VERTICALLY = V.a_2.t;
    public static final V.c_2 TOP = V.a_2.s;
    public static final V.d_2 TOP_START = V.a_2.j;
    public static final V.d_2 TopStart = V.a_2.j;

    private Alignment() {
    }
}
