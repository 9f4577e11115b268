// Stand-in for androidx.compose.foundation.BackgroundKt + ClickableKt (merged by R8) under the shrunk
// name androidx.compose.foundation.a_2 (a background(color, shape), b background(color) with the
// shape defaulted, c clickable(interactionSource, indication, enabled, label, role, onClick),
// d clickable(onClick) with the rest defaulted, g combinedClickable(onLongClick, onClick) with the
// rest defaulted). Each takes and returns V.l_2 and unwraps before the real call.
package androidx.compose.foundation

import V.l_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    @Suppress("UNCHECKED_CAST")
    private fun f0(f: Function0<*>): () -> Unit = f as Function0<Unit>

    @JvmStatic fun a(m: Modifier, color: Long, shape: Shape): l_2 =
        l_2.of(l_2.un(m).background(Color(color), shape))

    @JvmStatic fun b(m: Modifier, color: Long): l_2 = l_2.of(l_2.un(m).background(Color(color)))

    @JvmStatic fun c(
        m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Any?, onClick: Function0<*>
    ): l_2 = l_2.of(
        l_2.un(m).clickable(interactionSource, indication, enabled, onClickLabel, role as Role?, f0(onClick))
    )

    @JvmStatic fun d(m: Modifier, onClick: Function0<*>): l_2 = l_2.of(l_2.un(m).clickable(onClick = f0(onClick)))

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun g(m: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>): l_2 = l_2.of(
        l_2.un(m).combinedClickable(onLongClick = onLongClick?.let { f0(it) }, onClick = f0(onClick))
    )
}
