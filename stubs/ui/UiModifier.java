// Stand-in for androidx.compose.ui.Modifier under the invented name ui.UiModifier (same as V.l_2).
// Every V.l_2 is one.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
