/*
 * Recomposition callback that calls ChannelGuideKt.HintStrip again with the flag, timestamp, two
 * lists and count captured at construction. Both mode branches do the same work, so the mode value
 * has no effect on the outcome.
 */
package app.player;

import java.util.List;

public final class ParamForwarder implements j4.Function2 {
    public final int mode;
    public final boolean flag;
    public final long timestamp;
    public final List first;
    public final List second;
    public final int start;
    public final int count;

    public ParamForwarder(boolean flag, long timestamp, List first, List second, int start, int count, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.start = start;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                J.Composer composer = (J.Composer) p1;
                ((Integer) p2).getClass();
                // start is or-ed with 1 before conversion and passed in HintStrip's changed-flags
                // position, while count goes last.
                int changed = J.d_2.e0(this.start | 1);
                List first = this.first;
                List second = this.second;
                int count = this.count;
                ChannelGuideKt.HintStrip(flag, timestamp, first, second, composer, changed, count);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                J.Composer composer = (J.Composer) p1;
                ((Integer) p2).getClass();
                int changed = J.d_2.e0(this.start | 1);
                List first = this.first;
                List second = this.second;
                int count = this.count;
                ChannelGuideKt.HintStrip(flag, timestamp, first, second, composer, changed, count);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
