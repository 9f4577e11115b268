// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval under the invented
// name lazylist.internal.SearchItem (the interval BeyondBoundsLayout checks for more content). Interval is final:
// this holds a real one (of) and mirrors its start and end.
package lazylist.internal;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

public final class SearchItem {
    public final LazyLayoutBeyondBoundsInfo.Interval real;
    public final int start;
    public final int end;

    private SearchItem(LazyLayoutBeyondBoundsInfo.Interval real) {
        this.real = real;
        this.start = real.getStart();
        this.end = real.getEnd();
    }

    public static SearchItem of(LazyLayoutBeyondBoundsInfo.Interval interval) {
        return interval == null ? null : new SearchItem(interval);
    }
}
