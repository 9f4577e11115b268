package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears a shown message after five seconds.
suspend fun <T> clearStatusLater(message: MutableState<T?>) {
    if (message.value != null) {
        delay(5000L)
        // Cleared even if the message changed during the wait.
        message.value = null
    }
}
