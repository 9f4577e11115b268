/*
 * Reorders a channel list according to a numeric mode. It also holds two static values: the option
 * list 0, 1, 2 and one X3.l_2 instance that every caller shares.
 */
package app.player;

import app.guide.Channel;

import java.util.Iterator;
import java.util.List;

public abstract class ChannelFilters {
    public static final List chOrderOptions;
    public static final X3.l_2 sharedCache;

    static {
        chOrderOptions = X3.o_2.X(new Integer[]{0, 1, 2});
        sharedCache = new X3.l_2();
    }

    /**
     * Mode 1 reorders through SortKeys.sortByKey, and mode 2 reorders through a SwitchComparator
     * built on OrderComparator. Any other mode, or an empty list in mode 2, returns the list
     * unchanged.
     */
    public static List filterByMode(int mode, List list) {
        if (mode == 1) {
            list = SortKeys.sortByKey(list, false, new UiLambdaSwitch(5));
        }
        // Sorting by number only applies when at least one channel has a number
        if (mode == 2 && !list.isEmpty()) {
            // The do-while returns the original list once the iterator runs out, and reaches the
            // sort at the first channel with num above 0. For example, nums 0, -1 come back as
            // given, while nums 0, 4 get sorted.
            Iterator it = list.iterator();
            do {
                if (it.hasNext()) {
                } else {
                    return list;
                }
            } while (((Channel) it.next()).num <= 0);
            OrderComparator order = new OrderComparator(0);
            list = X3.n_2.E0(list, new SwitchComparator(order, 0));
        }
        return list;
    }

    public static boolean isPlainKey(String key) {
        k4.h_2.e(key, "key");
        return !s4.q_2.T(key, "*", false);
    }
}
