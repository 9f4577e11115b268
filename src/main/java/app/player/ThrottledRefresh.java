/*
 * Handler that either consumes a pending refresh flag or decides whether to call callback with the
 * selected index. It looks up a programme through DateFormats.findProgramAt. If the current time
 * falls outside that programme, or outside the stored 30-minute slot when no programme is found,
 * or outside the intervalMs window, it calls DateFormats.resetWindow on the two long states
 * instead.
 */
package app.player;

import app.guide.Programme;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ThrottledRefresh implements j4.Function0 {
    public final j4.Function1 callback;
    public final J.j0_2 cacheState;
    public final Map cache;
    public final long intervalMs;
    public final List keys;
    public final J.e0_2 lastUpdate;
    public final J.j0_2 refreshState;
    public final J.i0_2 selectedIndex;
    public final J.e0_2 isRefreshing;

    public ThrottledRefresh(j4.Function1 function1, J.e0_2 mutableState, long j, List list, J.i0_2 intState, J.e0_2 mutableState2, Map map, J.j0_2 mutableLongState, J.j0_2 mutableLongState2) {
        this.callback = function1;
        this.isRefreshing = mutableState;
        this.intervalMs = j;
        this.keys = list;
        this.selectedIndex = intState;
        this.lastUpdate = mutableState2;
        this.cache = map;
        this.cacheState = mutableLongState;
        this.refreshState = mutableLongState2;
    }

    @Override
    public final Object invoke() {
        J.e0_2 mutableState = this.isRefreshing;
        // A set flag is cleared and the call ends, so the next invocation runs the checks.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
        } else {
            long now = System.currentTimeMillis();
            J.e0_2 mutableState2 = this.lastUpdate;
            List list = this.keys;
            J.i0_2 intState = this.selectedIndex;
            Map map = this.cache;
            J.j0_2 mutableLongState = this.cacheState;
            Programme currentProgramme = DateFormats.findProgramAt(list, intState, mutableState2, map, mutableLongState);
            J.j0_2 mutableLongState2 = this.refreshState;
            if (currentProgramme != null) {
                if (currentProgramme.start > now || currentProgramme.end <= now) {
                    DateFormats.resetWindow(mutableLongState, mutableLongState2, 0);
                    return Unit.INSTANCE;
                }
            } else {
                // Start of the current 30-minute slot
                long slotStart = (now / 1800000L) * 1800000L;
                long windowStart = mutableLongState.e();
                // For now = 5,000,000 the slot starts at 3,600,000, so a stored 3,600,000 passes
                // and 1,800,000 forces a reset.
                if (slotStart > windowStart || windowStart >= slotStart + 1800000L) {
                    DateFormats.resetWindow(mutableLongState, mutableLongState2, 0);
                    return Unit.INSTANCE;
                }
            }
            // With refreshState at 1,000 and intervalMs at 500, now = 1,400 invokes callback and
            // now = 1,600 resets. None of the reset paths call callback.
            if (now < mutableLongState2.e() || now >= mutableLongState2.e() + this.intervalMs) {
                DateFormats.resetWindow(mutableLongState, mutableLongState2, 0);
            } else {
                Integer index = this.selectedIndex.e();
                this.callback.invoke(index);
            }
        }
        return Unit.INSTANCE;
    }
}
