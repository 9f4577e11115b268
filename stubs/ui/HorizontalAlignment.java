// Stand-in for androidx.compose.ui.Alignment.Horizontal under the invented name ui.HorizontalAlignment (the
// same as V.b_2, which implements it).
package ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
