/*
 * Scrolls a ScrollState in proportion to a stored position once its scroll range is known, and
 * does nothing for positions of 2 or less.
 */
package app.player

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import app.guide.SeriesInfo
import kotlinx.coroutines.flow.first

private suspend fun runSeekPositionTask(
    scope: ScrollState,
    playlist: SeriesInfo,
    positionState: MutableIntState
) {
    if (positionState.intValue <= 2) return
    // wait until the scroll range is known
    val count = snapshotFlow { scope.maxValue }.first { it > 0 && it != Int.MAX_VALUE }
    // Long arithmetic keeps the product from overflowing; for example, maxValue 900, position 3
    // and 4 seasons give 2700 / 3 = 900.
    val position = count.toLong() * positionState.intValue
    val t = playlist.seasons.size - 1
    val target = (position / (if (t >= 1) t else 1)).toInt()
    // scrollBy is relative, so the current offset is subtracted from the target.
    val duration = target - scope.value
    scope.scrollBy(duration.toFloat())
}
