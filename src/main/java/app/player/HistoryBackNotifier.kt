package app.player

import androidx.compose.runtime.MutableState
import app.guide.HistoryRow
import app.guide.PlayerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Removal of a History row (TaskRunner2 kind 1) as a coroutine body for launch: the row is deleted
 * off the main thread, then held in [removed] for the undo (which puts the same row back, see
 * StateUpdater3) and [changes] moves on so the History list is read again.
 */
class HistoryBackNotifier(
    private val row: HistoryRow,
    private val repository: PlayerDatabase,
    private val changes: J.i0_2,
    private val removed: MutableState<HistoryRow?>,
    completion: Any?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            withContext(Dispatchers.IO) { repository.deleteHistory(row.pid, row.start, row.chid) }
            removed.value = row
            changes.intValue = changes.intValue + 1
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
