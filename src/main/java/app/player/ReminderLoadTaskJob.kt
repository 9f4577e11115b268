package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Reminder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.ReminderPopupActivity

/**
 * Producer of the reminder popup card's locked flag (ReminderContent): whether [reminder]'s channel
 * sits behind the parental lock, read from the store on the IO dispatcher. The receiver it runs
 * with is the produced state; the result is assigned after the read returns.
 */
class ReminderLoadTask(
    private val activity: ReminderPopupActivity,
    private val reminder: Reminder,
    completion: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? = suspend {
        val locked = withContext(Dispatchers.IO) {
            UpdateScreen.hasPendingRecord(PlayerDatabase.guard.getInstance(activity), reminder)
        }
        (p1 as MutableState<Any?>).value = locked
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
