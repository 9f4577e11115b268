// Stand-in for androidx.compose.ui.focus.FocusState under the invented name ui.ClickEvent (the same as a0.s_2,
// which implements it; hasFocus() = getHasFocus).
package ui;

public interface ClickEvent extends androidx.compose.ui.focus.FocusState {
    boolean hasFocus();
}
