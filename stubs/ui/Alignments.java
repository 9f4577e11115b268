// Stand-in for androidx.compose.ui.Alignment.Companion under the invented name ui.Alignments (the getters
// the files read, V.a_2 values: CENTER_HORIZONTALLY, CENTER_START, CENTER_END, CENTER; boxDefault =
// TopStart (Box's default); textAnchor = BottomCenter; upNextAnchor = BottomEnd).
package ui;

public final class Alignments {
    public static final V.b_2 CENTER_HORIZONTALLY = V.a_2.w;
    public static final V.d_2 CENTER_START = V.a_2.m;
    public static final V.d_2 CENTER_END = V.a_2.o;
    public static final V.d_2 CENTER = V.a_2.n;
    public static final V.d_2 boxDefault = V.a_2.j;
    public static final V.d_2 textAnchor = V.a_2.q;
    public static final V.d_2 upNextAnchor = V.a_2.r;

    private Alignments() {
    }
}
