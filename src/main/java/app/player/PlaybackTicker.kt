/*
 * Adds one to ticks about once a second until done becomes true. done is checked before each wait,
 * so one more tick can follow it.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PlaybackTicker(
    private val done: MutableState<Boolean>,
    private val ticks: MutableState<Int>,
) {

    suspend fun run() {
        while (!done.value) {
            delay(1000)
            ticks.value++
        }
    }
}
