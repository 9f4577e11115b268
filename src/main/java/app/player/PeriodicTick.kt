package app.player

import androidx.compose.runtime.MutableIntState
import app.state.incrementIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.periodicTick(uiVisible: Boolean, tickerIndex: MutableIntState) {
    // False returns at once; true ticks every 250 ms until cancelled.
    while (uiVisible) {
        delay(250)
        incrementIndex(tickerIndex, 1)
    }
}
