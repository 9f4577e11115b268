// Stand-in for androidx.compose.ui.platform.TestTagKt under the shrunk name
// androidx.compose.ui.platform.a_2 (a = testTag).
package androidx.compose.ui.platform

import V.l_2
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(m: Modifier, tag: String): l_2 = l_2.of(l_2.un(m).testTag(tag))
}
