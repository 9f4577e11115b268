/*
 * Puts a channel back. It saves a position value with the channel, reloads the list for a channel
 * name, resumes selection state and reports the restore in a message. Each IO step finishes before
 * the next begins. The class wraps the same call as a coroutine body for launch and keeps all the
 * arguments until it is invoked.
 */
package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun RecentlyWatchedRestore(
    channelName: String,
    channel: Channel,
    lastWatched: Long,
    store: PlayerDatabase,
    scope: Provider,
    indices: IntArray,
    filter: LatestRequestGate,
    titleFlow: MutableState<Pair<Channel, String?>?>,
    ratingFlow: MutableState<List<GroupItem>>,
    progressFlow: MutableState<Set<String>>,
    loadingFlow: MutableState<GuideCache?>,
    errorFlow: MutableState<List<String>>,
    selectedFlow: MutableState<Boolean>,
    nameFlow: MutableState<String>,
    visibleFlow: MutableState<Any?>,
    listFlow: IntState,
    messageFlow: MutableState<Any?>
) {
    // lastWatched goes to PositionSaveSuspend along with the channel. The reload below starts only
    // after this call returns.
    awaitSequence(
        Dispatchers
            .IO
    , PositionSaveSuspend(lastWatched, store, scope, channel, null))

    // The reload result must be a List, or the cast throws ClassCastException.
    val result =
        awaitSequence(
            Dispatchers
                .IO
        , ScopedLoader(store, scope, channelName, null)) as List<Any?>
    resumeSelection(
        indices,
        filter,
        store,
        scope,
        titleFlow,
        ratingFlow,
        progressFlow,
        loadingFlow,
        errorFlow,
        selectedFlow
    )
    dateFormat

    // Groups are replaced only if nameFlow still holds this channel name, so a list showing a
    // different name is not overwritten.
    if (nameFlow.value == channelName) {
        updateGroups(visibleFlow, listFlow, result)
    }
    // The message quotes channel.name, for example "News" is back in Recently watched.
    messageFlow.value = "\"${channel.name}\" is back in Recently watched"
}

/**
 * The restore of ActionLaunchAction as a coroutine body for launch: runs [RecentlyWatchedRestore]
 * with the arguments it was made with.
 */
class RecentlyWatchedRestore(
    private val channelName: String,
    private val channel: Channel,
    private val lastWatched: Long,
    private val store: PlayerDatabase,
    private val scope: Provider,
    private val indices: IntArray,
    private val filter: LatestRequestGate,
    private val titleFlow: MutableState<Pair<Channel, String?>?>,
    private val ratingFlow: MutableState<List<GroupItem>>,
    private val progressFlow: MutableState<Set<String>>,
    private val loadingFlow: MutableState<GuideCache?>,
    private val errorFlow: MutableState<List<String>>,
    private val selectedFlow: MutableState<Boolean>,
    private val nameFlow: MutableState<String>,
    private val visibleFlow: MutableState<Any?>,
    private val listFlow: IntState,
    private val messageFlow: MutableState<Any?>,
    completion: Any?,
) : fn.Action2 {
    /**
     * p1 is ignored and p2 must be the Continuation. startCoroutineUninterceptedOrReturn runs the
     * body on the caller's thread until its first suspension, then returns either the result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            RecentlyWatchedRestore(
                channelName, channel, lastWatched, store, scope, indices, filter, titleFlow, ratingFlow,
                progressFlow, loadingFlow, errorFlow, selectedFlow, nameFlow, visibleFlow, listFlow, messageFlow
            )
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
