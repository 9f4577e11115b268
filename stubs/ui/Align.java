// Stand-in for androidx.compose.ui.Alignment under the invented name ui.Align (the same as V.d_2, which
// implements it).
package ui;

public interface Align extends androidx.compose.ui.Alignment {
}
