/*
 * Reads a position value for a channel, reloads a list, resumes selection and posts "Removed". It
 * then publishes an undo action in flowH for five seconds. The undo launches
 * RecentlyWatchedRestore in the presenter scope, using the value read first.
 */
package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * returningPosition is read through DurationCoroutine before LoadTitleCoroutine runs, so it holds
 * the value from before that step. Any Number result is converted to Long.
 */
suspend fun UndoRemovalTask(
    channelName: String,
    channel: Channel,
    store: PlayerDatabase,
    scope: Provider,
    indices: IntArray,
    filter: LatestRequestGate,
    flowW: MutableState<Pair<Channel, String?>?>,
    flowX: MutableState<List<GroupItem>>,
    flowY: MutableState<Set<String>>,
    flowZ: MutableState<GuideCache?>,
    flowA: MutableState<List<String>>,
    flowB: MutableState<Boolean>,
    nameFlow: MutableState<String>,
    visibleFlow: MutableState<Any?>,
    listFlow: IntState,
    messageFlow: MutableState<Any?>,
    presenter: CoroutineScope,
    flowH: MutableState<Any?>,
    flowI: MutableIntState
) { val returningPosition = (awaitSequence(
            Dispatchers
                .IO
          , DurationCoroutine(store, scope, channel, null)) as Number).toLong()
   
        val result =
            awaitSequence(
                Dispatchers
                    .IO
            , LoadTitleCoroutine(store, scope, channelName, null)) as List<Any?>

        resumeSelection(
            indices,
            filter,
            store,
            scope,
            flowW,
            flowX,
            flowY,
            flowZ,
            flowA,
            flowB
        )
        dateFormat

        // This is the same guard as in RecentlyWatchedRestore: groups update only while nameFlow
        // shows this channel name.
        if (nameFlow.value == channelName) {
            updateGroups(visibleFlow, listFlow, result)
        }

        messageFlow.value =
            "Removed"

        // The undo action puts the channel back with its previous position.
        val undoAction =
            listOf(
                Pair<String, () -> Unit>(
                    "↶ Undo: put \"" + channel.name + "\" back",
                    {
                        // The restore is launched in presenter rather than run here, because the
                        // lambda is a plain () -> Unit that may be called after this function has
                        // returned.
                        presenter.launch {
                            RecentlyWatchedRestore(
                                channelName,
                                channel,
                                returningPosition,
                                store,
                                scope,
                                indices,
                                filter,
                                flowW,
                                flowX,
                                flowY,
                                flowZ,
                                flowA,
                                flowB,
                                nameFlow,
                                visibleFlow,
                                listFlow,
                                messageFlow
                            )
                        }
                    }
                ))

        flowH.value =
            undoAction

        setIndex(flowI, 0)

        delay(5000L)

        dateFormat

        // This is an identity check. The action is cleared only if flowH still holds this exact
        // list, so a newer undo list set within the 5 seconds is kept.
        if (flowH.value === undoAction) {
            flowH.value =
                null
        }
    }
