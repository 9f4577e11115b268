/*
 * Builds a PlaybackLambda from the loader's fields and runs it through CancellableWork inside a
 * coroutine scope. A companion helper rewrites channel names according to a preference.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.coroutineScope

class PrefsSettingsLoader(
    private val flowCollector: j4.f_2,
    private val settings: Provider,
    private val source: PlayerDatabase,
    private val stateHolder: MutableState<Any?>,
    private val keys: Set<String>,
) {
    suspend fun load(): Any? {
        val block = PlaybackLambda(flowCollector, settings, source, J.l0_2.of(stateHolder), keys)
        return coroutineScope {
            CancellableWork(block)
        }
    }

    companion object {
        /**
         * With name cleaning on, this returns a copy that carries the cleaned name; otherwise the
         * same channel comes back unchanged.
         */
        fun applyPreferences(c: Channel): Channel =
            if (AppSettings.isCleanNames()) Channel.copy(c, TextCleaner.clean(c.name), null, 0, 12) else c
    }
}
