// Stand-in for androidx.compose.ui.Modifier under the invented name modifiers.ModifierChain (same as
// V.l_2). Every V.l_2 is one.
package modifiers;

public interface ModifierChain extends androidx.compose.ui.Modifier {
    @Override
    ModifierChain then(androidx.compose.ui.Modifier other);
}
