/*
 * Runs only when the activity holds a pending request whose provider is listed in sessionsFlow,
 * passes the AppSettings.isVod check and resolves to non-null metadata; any failed check returns
 * before screen state changes. Once resolved, the code clears pages, flags and messages, then
 * branches on isNewSession to choose how handleSelection reports back.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

/**
 * Consumes the activity's pending request (provider id, content key), resolves it for the
 * matching provider off the main thread, resets the screen state and hands the result to the
 * selection handler.
 */
internal suspend fun launchSessionTask(activity: MainActivity, isNewSession: Boolean, sessionsFlow: MutableState<List<Provider>>, sessionRepository: PlayerDatabase, recentFlow: MutableState<VodPage?>, favoriteFlow: MutableState<VodPage?>, downloadFlow: MutableState<List<VodEntry?>?>, queueFlow: MutableState<Long?>, syncFlow: MutableState<Int?>, networkFlow: MutableState<Boolean>, bannerFlow: MutableState<String?>, dialogFlow: MutableState<String?>, toastFlow: MutableState<String?>, navFlow: MutableState<String?>, progressFlow: MutableState<Long?>, modeSourceFlow: MutableState<String?>, coroutineScope: CoroutineScope, tabSourceFlow: MutableState<TabState?>, sortSourceFlow: MutableState<SortKey?>, filterSourceFlow: MutableState<String?>, querySourceFlow: MutableState<String?>, homeSourceFlow: MutableState<String?>) {
    // No pending request means nothing is changed.
    val req = activity.vodRequestState.value ?: return
    val (reqServerId, reqContentKey) = req
    // The request is cleared before the provider lookup, so a request that later fails a check is
    // dropped, not retried.
    activity.vodRequestState.value = null // consume immediately (one-shot)
    // Only the first provider with the requested id is used.
    val target = sessionsFlow.value.firstOrNull({ it.id == reqServerId }) ?: return
    if (!AppSettings.isVod(target.id)) return
    // Metadata fetch runs off the main thread.
    val metadata = withContext(Dispatchers.IO) {
        // A null result returns here, after the request was consumed but before any state is
        // reset.
        ResolveMediaItemCoroutine(sessionRepository, target, reqContentKey)
    } ?: return
    // Keys starting with "m:" give "m"; every other key, including an empty one, gives "s", e.g.
    // "m:42" → "m", "s:7" → "s".
    val type = (if (reqContentKey.startsWith("m:")) "m" else "s")
    // Reset the screen state before presenting the result.
    StateUpdater.clearPages(recentFlow, favoriteFlow, downloadFlow)
    StateUpdater.setQueueState(queueFlow, false)
    syncFlow.value = null
    StateUpdater.setBusy(networkFlow, false)
    bannerFlow.value = null
    dialogFlow.value = null
    toastFlow.value = null
    // A "login" route is kept, so the login screen is not replaced by home.
    if (navFlow.value != "login") {
        navFlow.value = "home"
    }
    progressFlow.value = target.id

    // A new session stores the type as the mode and reports through toastFlow; otherwise the mode
    // is cleared, home is set, and reports go to dialogFlow.
    if (isNewSession) {
        modeSourceFlow.value = type
        StateUpdater.handleSelection(coroutineScope, tabSourceFlow, sortSourceFlow, filterSourceFlow, querySourceFlow, sessionRepository, target, metadata, ModeCallback(type, modeSourceFlow, toastFlow, 0),
                                     StatusUpdate(11, toastFlow))
    } else {
        modeSourceFlow.value = null
        homeSourceFlow.value = "home"
        StateUpdater.handleSelection(coroutineScope, tabSourceFlow, sortSourceFlow, filterSourceFlow, querySourceFlow, sessionRepository, target, metadata, StateSetterAction(5, dialogFlow),
                                     StatusUpdate(12, dialogFlow))
    }
}
