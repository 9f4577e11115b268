// Stand-in for androidx.compose.ui.Modifier under the invented name ui.ModifierChain (same as V.l_2).
// Every V.l_2 is one.
package ui;

public interface ModifierChain extends androidx.compose.ui.Modifier {
}
