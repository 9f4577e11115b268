// Stand-in for androidx.compose.ui.Modifier.Companion under the invented name ui.ModifierRoot (same as V.i_2).
package ui;

public interface ModifierRoot extends androidx.compose.ui.Modifier {
    V.i_2 INSTANCE = V.i_2.a;
}
