// Stand-in for androidx.compose.ui.Alignment.Companion under the invented name modifiers.Alignments (the
// getters HomeListContent reads, V.a_2 values: columnAlignment = Start, posterAlignment = TopStart,
// logoAlignment = Center).
package modifiers;

public final class Alignments {
    public static final V.b_2 columnAlignment = V.a_2.v;
    public static final V.d_2 posterAlignment = V.a_2.j;
    public static final V.d_2 logoAlignment = V.a_2.n;

    private Alignments() {
    }
}
