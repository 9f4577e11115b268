// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under the shrunk name A0.k_2
// (a(m, block) = semantics$default: mergeDescendants = false; a(m, merge, block) = semantics(merge, block); field a = its id counter lastIdentifier).
// The receiver handed to the project's block is wrapped as A0.j.
package A0

import V.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import java.util.concurrent.atomic.AtomicInteger

object k_2 {
    @JvmField val a: AtomicInteger = Class.forName("androidx.compose.ui.semantics.SemanticsModifierKt")
        .getDeclaredField("lastIdentifier").let { it.isAccessible = true; it.get(null) as AtomicInteger }

    @JvmStatic fun a(m: Modifier, block: kotlin.jvm.functions.Function1<Any?, Any?>): l_2 =
        l_2.of(l_2.un(m).semantics { block.invoke(j.of(this)) })

    /** semantics(mergeDescendants, block). */
    @JvmStatic fun a(m: Modifier, mergeDescendants: Boolean, block: kotlin.jvm.functions.Function1<Any?, Any?>): l_2 =
        l_2.of(l_2.un(m).semantics(mergeDescendants) { block.invoke(j.of(this)) })
}
