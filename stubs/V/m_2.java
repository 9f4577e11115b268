// Stand-in for androidx.compose.ui.ComposedModifierKt under the shrunk name V.m_2
// (d = materializeModifier, @PublishedApi internal, so written in Java).
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class m_2 {
    private m_2() {
    }

    public static l_2 d(Composer composer, Modifier modifier) {
        return l_2.of(ComposedModifierKt.materializeModifier(composer, l_2.un(modifier)));
    }
}
