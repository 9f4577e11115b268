/*
 * Keeps a process-wide sleep timer as one deadline in wall-clock milliseconds, where 0 means off.
 * advanceTimer moves between the presets 0, 30, 60, 90 and 120 minutes, starting from the smallest
 * preset that covers the time left. cycleTimer steps forward by one and drops the message.
 * timerLabel and remainingMinutes read the same deadline.
 */
package app.player;

import java.util.Iterator;
import java.util.List;

public abstract class SleepTimer {

    /**
     * Both reading and writing use System.currentTimeMillis(), and 0 is reserved for "off".
     */
    public static volatile long deadlineMillis;
    public static final J.l0_2 activeState = J.d_2.R(Boolean.FALSE, J.X_2.o);
    public static final List presetMinutes = X3.o_2.X(new Integer[]{0, 30, 60, 90, 120});

    public static void cycleTimer() {
        advanceTimer(1);
    }

    public static boolean isActive() {
        return (Boolean) activeState.getValue();
    }

    public static long getDeadlineMillis() {
        return deadlineMillis;
    }

    public static String timerLabel() {
        return deadlineMillis == 0L ? "Sleep timer: off" : y1.T_2.a("Sleep timer: ", " min left", remainingMinutes());
    }

    public static int remainingMinutes() {
        long deadline = deadlineMillis;
        int mins = 0;
        if (deadline != 0L) {
            // Integer division truncates toward zero, and a negative result is ignored before the
            // +1. Example: 61 s left gives 1 + 1 = 2 minutes, and a deadline 2 minutes past gives
            // 1.
            int left = (int) ((deadlineMillis - System.currentTimeMillis()) / 60000L);
            if (left >= 0) {
                mins = left;
            }
            mins++;
        }
        return mins;
    }

    public static String advanceTimer(int delta) {
        long remainingMs = deadlineMillis - System.currentTimeMillis();
        long deadline = deadlineMillis;
        int current = 0;
        // When the timer is off, current stays 0. When more than 120 minutes remain, no preset
        // matches and current also falls back to 0.
        if (deadline != 0L) {
            // smallest preset that still covers the remaining time
            Iterator it = presetMinutes.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((Number) next).intValue() * 60000L < remainingMs);
            Integer preset = (Integer) next;
            if (preset != null) {
                current = preset;
            }
        }
        List list = presetMinutes;
        // Example: with 45 min left, current is 60 (index 2), and delta 1 gives index 3, which is
        // 90 min. From 120, delta 1 wraps to index 0, which is off.
        int pos = (list.indexOf(current) + delta) % list.size();
        // Adding size before the second modulo keeps a negative delta in range. From off, delta -1
        // gives (0 - 1) % 5 = -1, then (5 - 1) % 5 = 4, which is 120 min.
        int nextMinutes = ((Number) list.get((list.size() + pos) % list.size())).intValue();
        deadlineMillis = nextMinutes != 0 ? nextMinutes * 60000L + System.currentTimeMillis() : 0L;
        return nextMinutes == 0 ? "Sleep timer off" : y1.T_2.a("Playback stops in ", " min", nextMinutes);
    }
}
