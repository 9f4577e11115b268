package app.player

import androidx.compose.runtime.MutableLongState
import app.guide.Reminder
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.jallero.player.ReminderPopupActivity

/**
 * Effect of the reminder popup card (ReminderContent): keeps [nowState] on the current time, once a
 * second, while [reminder] is shown, so the card's "starts in" text stays right.
 */
class PollingContinuation(
    private val reminder: Reminder,
    private val activity: ReminderPopupActivity,
    private val nowState: MutableLongState,
    completion: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? = suspend {
        while (coroutineContext.isActive) {
            nowState.longValue = System.currentTimeMillis()
            delay(1000L)
        }
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
