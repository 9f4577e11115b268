/*
 * Loads a channel's cues and an id set on the IO dispatcher, then publishes them only if the
 * selection still equals expectedId.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

/** Loads the channel's entries and the id set on IO; publishes them only
 *  if the selection is still `expectedId`. */
internal suspend fun cueLoadTask(
    repo: Provider,
    key: Channel,
    expectedId: Int,
    fallbackLoader: ((Any?, Any?) -> Any?)?,
    onError: (Any?) -> Any?,
    store: PlayerDatabase,
    selectionState: MutableIntState,
    resultsState: MutableState<Any?>,
    idsState: MutableState<Any?>,
    countState: MutableIntState,
) {
    // The same timestamp goes to the loader and later to indexOfNow, so both see one moment.
    val epgId = System.currentTimeMillis()
    val hasGuide = com.google.android.gms.internal.cast.n_2.l(repo, key)
    val cues = awaitSequence(
        Dispatchers.IO,
        ChannelLoader2(
            epgId,
            hasGuide,
            key,
            if (fallbackLoader != null) {
                LongToResultMapper(j4.e { a, b -> fallbackLoader(a, b) }, key, 1)
            } else {
                // Without a fallback loader, onError is wrapped instead, with the constant 6 and
                // key.
                DispatchLambda2(onError, 6, key).let { body -> j4.c_2 { body.invoke(it) } }
            },
            null,
        ),
    ) as List<Any?>
    val lines = awaitSequence(Dispatchers.IO, ProviderCall(repo, store, null)) as Set<Any?>
    // Both loads finish before this check, so a selection change during either one discards both
    // results.
    if (selectionState.intValue == expectedId) {
        resultsState.value = cues
        idsState.value = lines
        countState.intValue = GuideManager.indexOfNow(epgId, cues)
    }
}
