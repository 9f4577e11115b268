package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

private suspend fun runSeekPositionTask(
    scope: ScrollController,
    playlist: SeriesInfo,
    positionState: MutableIntState
) {
    // Positions of 2 or less are left alone.
    if (positionState.intValue <= 2) return
    // wait until the scroll range is known
    val count = snapshotFlow { scope.maxValue }.first { it > 0 }
    // Long keeps the product from overflowing Int.
    val position = count.toLong() * positionState.intValue
    val t = playlist.items.size - 1
    // Range 1000, position 5, 11 items: 1000*5/10 = 500; divisor is at least 1.
    val target = (position / (if (t >= 1) t else 1)).toInt()
    val duration = target - scope.position.intValue
    com.google.android.gms.internal.cast.n_2.Q(scope, duration)
}
