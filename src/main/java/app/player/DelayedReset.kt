package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun delayedReset(positionState: IntState) {
    if (positionState.intValue >= 0) {
        // After five seconds, a non-negative position is reset to -1 (the state is the
        // MutableIntState the screen holds; writeCount was its int setter).
        delay(5_000)
        (positionState as MutableIntState).intValue = -1
    }
}
