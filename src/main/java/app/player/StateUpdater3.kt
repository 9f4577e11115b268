package app.player

import app.guide.HistoryRow
import app.guide.PlayerDatabase
import app.guide.Provider
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Refreshes [channel] off the main thread, then appends it to the history and selects it. */
internal class StateUpdater3(
    private val channel: HistoryRow,
    private val provider: Provider,
    private val session: PlayerDatabase,
    private val stateFlow: MutableState<List<HistoryRow>>,
    private val selectedFlow: MutableState<HistoryRow?>,
) : fn.Action2 {
    /** ActionRunner3 branch 1 makes it with the store before the provider, plus the completion. */
    constructor(
        channel: HistoryRow,
        session: PlayerDatabase,
        provider: Provider,
        stateFlow: MutableState<List<HistoryRow>>,
        selectedFlow: MutableState<HistoryRow?>,
        completion: Any?,
    ) : this(channel, provider, session, stateFlow, selectedFlow)

    /** As a coroutine body for launch: runs [invoke] on the scope it is started with. */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { invoke(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend operator fun invoke(scope: CoroutineScope) {
        // The refresh finishes on IO before the row is appended; appending the same row twice
        // gives two entries.
        awaitSequence(Dispatchers.IO, StoreTask(session, channel, null))
        // A new list is assigned, so the state sees the change.
        stateFlow.value = stateFlow.value + channel
        selectedFlow.value = channel
    }
}
