// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under the shrunk name
// androidx.compose.foundation.layout.b_2 (static a = INSTANCE; a(m, alignment) = align).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public V.l_2 a(Modifier modifier, Alignment alignment) {
        return V.l_2.of(BoxScopeInstance.INSTANCE.align(V.l_2.un(modifier), V.d_2.un(alignment)));
    }
}
