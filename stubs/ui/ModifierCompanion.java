// Stand-in for androidx.compose.ui.Modifier.Companion under the invented name ui.ModifierCompanion (same as V.i_2).
package ui;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    V.i_2 INSTANCE = V.i_2.a;
    V.i_2 base = V.i_2.a;
}
