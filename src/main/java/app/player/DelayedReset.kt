package app.player

import androidx.compose.runtime.IntState
import kotlinx.coroutines.delay

suspend fun delayedReset(positionState: IntState) {
    contentLambda.let {
        if (positionState.intValue >= 0) {
            // After five seconds, a non-negative position is reset to -1.
            delay(5_000)
            contentLambda.writeCount(positionState, -1)
        }
    }
}
