/*
 * Orders ProgGroups by a key that is 0 when GuideActions.isCurrent reports the group as current at
 * $now, and 1 otherwise.
 */
package app.player;

import java.util.Comparator;

public final class RecordingOrderComparator implements Comparator {
    public final long $now;

    public RecordingOrderComparator(long j) {
        this.$now = j;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ProgGroup progGroup = (ProgGroup) obj;
        long j = this.$now;
        boolean current = GuideActions.isCurrent(j, progGroup);
        Integer later = 1;
        Integer first = 0;
        // Both keys go to n_2.n, so two current groups, or two non-current ones, get equal keys.
        return com.google.android.gms.internal.cast.n_2.n(current ? first : later,
                GuideActions.isCurrent(j, (ProgGroup) obj2) ? first : later);
    }
}
