/*
 * Orders ProgGroup values by a base RecordingOrderComparator and breaks ties by each group's next
 * start after a fixed reference time.
 */
package app.player;

import com.google.android.gms.internal.cast.n_2;

import java.util.Comparator;

public final class ScheduleComparator implements Comparator {
    public final RecordingOrderComparator base;
    public final long referenceTime;

    public ScheduleComparator(RecordingOrderComparator recordingOrderComparator, long referenceTime) {
        this.base = recordingOrderComparator;
        this.referenceTime = referenceTime;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The base order always wins; the start times are computed only when it reports a tie.
        int compare = this.base.compare(obj, obj2);
        if (compare == 0) {
            ProgGroup pgA = (ProgGroup) obj;
            long reference = this.referenceTime;

            // Both groups are measured against the same referenceTime, fixed at construction, so
            // that repeated comparisons during a sort stay consistent.
            long startA = GuideActions.nextStartAfter(reference, pgA);
            long startB = GuideActions.nextStartAfter(reference, (ProgGroup) obj2);
            compare = n_2.n(startA, startB);
        }
        return compare;
    }
}
