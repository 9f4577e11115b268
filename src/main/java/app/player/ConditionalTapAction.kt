package app.player

import androidx.compose.ui.geometry.Offset

/**
 * The tap handler of resumeCollector: a tap runs [action] only while [initialized] is false. The
 * work is VisibilityAction's kind 1 (the tap lambda with its callback and flag); the tap's Offset
 * is handed on wrapped as the Java class reads it.
 */
internal class ConditionalTapAction(action: () -> Unit, initialized: Boolean) : (Offset) -> Unit {
    private val tap = VisibilityAction(object : j4.Function0 {
        override fun invoke(): Any? = action()
    }, initialized)

    override fun invoke(offset: Offset) {
        tap.invoke(b0.c_2.of(offset))
    }
}
