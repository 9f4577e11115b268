// Stand-in for androidx.compose.ui.Alignment.Horizontal under the invented name ui.HorizontalAlign (the
// same as V.b_2, which implements it).
package ui;

public interface HorizontalAlign extends androidx.compose.ui.Alignment.Horizontal {
}
