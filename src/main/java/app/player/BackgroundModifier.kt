package app.player

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.player.theme.ThemeColors

/**
 * The draw block GroupListItem remembers for a selected group row that does not have focus: a
 * bar in the highlight colour along the row's start edge, drawn behind the row's content.
 */
class BackgroundModifier private constructor() : j4.Function1 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        scope.drawRect(ThemeColors.HIGHLIGHT, size = Size(with(scope) { 3.dp.toPx() }, scope.size.height))
        return Unit
    }

    companion object {
        /** One shared instance, as the row remembers it with no inputs. */
        @JvmField val drawBehindInstance = BackgroundModifier()

        /**
         * The semantics block SortableItemRow remembers for its "*sort" row: it sets no property of
         * its own; the row uses semantics(mergeDescendants = true) so the header reads as one node.
         */
        @JvmField val semanticsInstance: j4.Function1 = object : j4.Function1 {
            override fun invoke(p1: Any?): Any? = Unit
        }
    }
}
