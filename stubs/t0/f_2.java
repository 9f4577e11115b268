// Stand-in for androidx.compose.ui.modifier.ModifierLocalProvider under the shrunk name t0.f_2. Its key is
// the t0.h_2 holder of the real ProvidableModifierLocal (a final class), so it can't be the real interface
// itself; it is a Modifier.Element as the real one is.
package t0;

import androidx.compose.ui.Modifier;

public interface f_2 extends Modifier.Element {
    h_2 getKey();

    Object getValue();
}
