/*
 * Reacts to a tick for one programme row. It reads the shared selected-index and time holders and
 * compares them with this row's index and the programme's start and end. If they match, the watch
 * check runs in DateFormats.handleWatchResult with all captured state. If they do not, the row
 * becomes selected and the time moves just inside the programme. After that move, a later call can
 * take the first branch.
 */
package app.player;

import android.content.Context;

import app.guide.Programme;
import app.guide.Provider;

import java.util.List;
import java.util.Map;

/** Runs the watch check while the programme is on air for the selected index; otherwise resets the index and time. */
public final class PeriodicCheckTask implements j4.c_2 {
    public final int index;
    public final Programme programme;
    public final J.i0_2 selectedIndex;
    public final J.j0_2 timeMs;
    public final List items;
    public final Provider provider;
    public final j4.e onResult;
    public final ProbeLauncher alarms;
    public final Context context;
    public final J.e0_2 dialogState;
    public final Map cache;
    public final J.e0_2 labelState;
    public final J.e0_2 flagState;
    public final J.i0_2 attemptCount;
    public final J.e0_2 messageState;

    public PeriodicCheckTask(int index, Programme programme, J.i0_2 selectedIndex, J.j0_2 timeMs, List items,
            Provider provider, j4.e onResult, ProbeLauncher alarms, Context context, J.e0_2 dialogState,
            Map cache, J.e0_2 labelState, J.e0_2 flagState, J.i0_2 attemptCount, J.e0_2 messageState) {
        this.index = index;
        this.programme = programme;
        this.selectedIndex = selectedIndex;
        this.timeMs = timeMs;
        this.items = items;
        this.provider = provider;
        this.onResult = onResult;
        this.alarms = alarms;
        this.context = context;
        this.dialogState = dialogState;
        this.cache = cache;
        this.labelState = labelState;
        this.flagState = flagState;
        this.attemptCount = attemptCount;
        this.messageState = messageState;
    }

    @Override
    public final Object c(Object p0) {
        // All three must hold: the index matches and start <= time < end. For start 1000 and end
        // 2000, a time of 1500 runs the check, but a time of 2000 does not.
        if (this.selectedIndex.e() == this.index && this.programme.start <= this.timeMs.e()
                && this.programme.end > this.timeMs.e()) {
            // onResult is cast to Function2 here, so the j4.e passed in must also be a Function2.
            DateFormats.handleWatchResult(this.items, this.provider, (kotlin.jvm.functions.Function2) this.onResult, this.alarms, this.context,
                    this.selectedIndex, this.dialogState, this.cache, this.timeMs, this.labelState, this.flagState,
                    this.attemptCount, this.messageState);
            return W3.n_2.a;
        } else {
            // The row index is stored first and then the time, so both holders point at this
            // programme together.
            DateFormats.setIntValue(this.selectedIndex, this.index);
            // One past the start lands strictly inside the window: with start 1000 the time
            // becomes 1001, which the check above accepts when end > 1001.
            DateFormats.setStartTime(this.timeMs, this.programme.start + 1L);
            return W3.n_2.a;
        }
    }
}
