// Stand-in for androidx.media3.common.Timeline.Period under its shrunk name y1.P_2. Period is final, so this
// wraps one: new y1.P_2() = new Period(). Mirrors d durationUs and e positionInWindowUs, refreshed when a
// y1.S_2 fills the period; b(positionUs) = getAdGroupIndexAfterPositionUs(positionUs).
package y1;

import androidx.media3.common.Timeline;

public final class P_2 {
    public final Timeline.Period real;
    public long d;
    public long e;

    public P_2() {
        this.real = new Timeline.Period();
        refresh();
    }

    /** Copies the real period's fields into the mirrors (after the timeline filled it). */
    P_2 refresh() {
        d = real.durationUs;
        e = real.positionInWindowUs;
        return this;
    }

    /** getAdGroupIndexAfterPositionUs(positionUs). */
    public int b(long positionUs) {
        return real.getAdGroupIndexAfterPositionUs(positionUs);
    }
}
