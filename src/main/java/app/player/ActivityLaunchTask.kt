package app.player

import app.guide.PlayerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.jallero.player.MainActivity

suspend fun launchOnIo(
    database: PlayerDatabase,
    activity: MainActivity,
    itemId: Long,
    itemName: String,
    timestamp: Long,
) {
    // Suspends the caller until openInActivity returns on the IO dispatcher.
    withContext(Dispatchers.IO) {
        RemoveMatchingEntries(database, activity, itemId, itemName, timestamp, null).invokeSuspend(Unit)
    }
}

/**
 * A reminder opened from its notification (PendingPlayHandler) as a coroutine body for launch: runs
 * [launchOnIo], which removes that reminder and reschedules the alarms.
 */
class ActivityLaunchTask(
    private val database: PlayerDatabase,
    private val activity: MainActivity,
    private val itemId: Long,
    private val itemName: String,
    private val timestamp: Long,
    completion: Any?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { launchOnIo(database, activity, itemId, itemName, timestamp) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
