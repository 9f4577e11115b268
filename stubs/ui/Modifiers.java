// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the invented name
// ui.Modifiers (materialize = V.m_2.d).
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static V.l_2 materialize(Composer composer, Modifier modifier) {
        return V.m_2.d(composer, modifier);
    }
}
