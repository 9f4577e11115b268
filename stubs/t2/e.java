// Stand-in for androidx.media3.extractor.text.Subtitle under the shrunk name t2.e (d = getEventTimeCount).
// A Subtitle the real library hands back is wrapped with of.
package t2;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;
import java.util.List;

public interface e extends Subtitle {
    default int d() {
        return getEventTimeCount();
    }

    static e of(Subtitle real) {
        return real == null || real instanceof e ? (e) real : new Wrapper(real);
    }

    /** A real Subtitle seen as t2.e: every member handed on to it. */
    final class Wrapper implements e {
        public final Subtitle real;

        Wrapper(Subtitle real) {
            this.real = real;
        }

        @Override
        public int getNextEventTimeIndex(long timeUs) {
            return real.getNextEventTimeIndex(timeUs);
        }

        @Override
        public int getEventTimeCount() {
            return real.getEventTimeCount();
        }

        @Override
        public long getEventTime(int index) {
            return real.getEventTime(index);
        }

        @Override
        public List<Cue> getCues(long timeUs) {
            return real.getCues(timeUs);
        }
    }
}
