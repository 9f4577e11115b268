// Stand-in for androidx.compose.ui.Alignment under the invented name ui.BoxAlignment (the same as V.d_2, which
// implements it).
package ui;

public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
