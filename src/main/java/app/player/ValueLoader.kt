/*
 * Fills target with the pair sharedHolder returns, fetched through awaitSequence on the IO
 * dispatcher.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.ValueLoader(target: MutableState<Pair<*, *>?>) {
    target.value = awaitSequence(Dispatchers.IO) { sharedHolder() }
}
