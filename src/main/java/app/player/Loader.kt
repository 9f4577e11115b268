package app.player

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Loads a value off the main thread and hands it to the screen on the UI context. */
class Loader {
    suspend fun <T> run(work: CoroutineContext, ui: CoroutineContext, load: suspend () -> T, show: (T) -> Unit) {
        val value = withContext(work) { load() }
        withContext(ui) { show(value) }
    }
}
