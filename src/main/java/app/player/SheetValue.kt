package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import kotlin.math.roundToInt

/**
 * A layout callback of the channel guide panel (TvGuideContent) that writes into an int state, in
 * px: kind 3 the programme column's height, kind 4 the top of the live row within the column.
 */
class SheetValue(private val state: MutableIntState, private val kind: Int) : j4.Consumer {
    override fun invoke(p1: Any?): Any? {
        // Compose hands the coordinates in wrapped (s0.p_2); its own extensions need the real ones.
        val coordinates = s0.p_2.un(p1 as LayoutCoordinates)
        when (kind) {
            3 -> state.intValue = coordinates.size.height
            4 -> state.intValue = coordinates.positionInParent().y.roundToInt()
        }
        return Unit
    }
}
