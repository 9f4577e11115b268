// Stand-in for androidx.compose.ui.Modifier.Companion under the invented name modifiers.EmptyModifier (same as V.i_2).
package modifiers;

public interface EmptyModifier extends androidx.compose.ui.Modifier {
    V.i_2 INSTANCE = V.i_2.a;
}
