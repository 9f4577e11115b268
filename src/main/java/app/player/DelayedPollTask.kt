package app.player

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/** Waits 250 ms, then scrolls to the end. */
internal suspend fun delayedPollTask(poller: ScrollState) {
    delay(250)
    // maxValue is read after the wait, so content laid out during it counts.
    poller.animateScrollTo(poller.maxValue)
}
