// Stand-in for androidx.compose.ui.Modifier.Companion under the invented name V.ModifierCompanion (same as V.i_2).
package V;

public interface ModifierCompanion extends V.Modifier {
    V.i_2 a = V.i_2.a;
}
