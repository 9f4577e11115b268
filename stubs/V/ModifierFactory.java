// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the invented name
// V.ModifierFactory (d = V.m_2.d).
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static V.l_2 d(Composer composer, Modifier modifier) {
        return V.m_2.d(composer, modifier);
    }
}
