// Stand-in for androidx.compose.foundation.FocusableKt under the shrunk name
// androidx.compose.foundation.d_2 (a focusGroup(), b focusable() with its defaults).
package androidx.compose.foundation

import V.l_2
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic fun a(m: Modifier): l_2 = l_2.of(l_2.un(m).focusGroup())

    @JvmStatic fun b(m: Modifier): l_2 = l_2.of(l_2.un(m).focusable())
}
