package app.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * The action of one catch-up day tab that buildDayTabs builds ("Today (now)" plus the channel's
 * archive days): it moves the guide to that day. Day 0 returns to the current time, an earlier
 * day goes to its start; the window start snaps to the half hour as in jumpToNow, the seek target
 * records the chosen day start and any pending channel/programme seek is cleared.
 */
class GridSeekAction(
    private val day: Int,
    private val dayStart: Long,
    private val seekTarget: MutableState<Any?>,
    private val now: MutableLongState,
    private val windowStart: MutableLongState,
    private val seekChannel: MutableState<Any?>,
    private val seekProgramme: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val time = if (day == 0) System.currentTimeMillis() else dayStart
        now.longValue = time
        windowStart.longValue = time / 1800000L * 1800000L
        seekTarget.value = dayStart
        seekChannel.value = null
        seekProgramme.value = null
    }
}
