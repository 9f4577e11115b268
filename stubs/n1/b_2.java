// Stand-in for androidx.media3.extractor.text.SubtitleParser.Factory under its shrunk name n1.b_2. A real factory
// is seen as an n1.b_2 through of, which hands every member on to it.
package n1;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

public interface b_2 extends SubtitleParser.Factory {
    static b_2 of(SubtitleParser.Factory real) {
        return real == null || real instanceof b_2 ? (b_2) real : new Wrapper(real);
    }

    /** A real SubtitleParser.Factory seen as n1.b_2. */
    final class Wrapper implements b_2 {
        public final SubtitleParser.Factory real;

        Wrapper(SubtitleParser.Factory real) {
            this.real = real;
        }

        @Override
        public boolean supportsFormat(Format format) {
            return real.supportsFormat(format);
        }

        @Override
        public int getCueReplacementBehavior(Format format) {
            return real.getCueReplacementBehavior(format);
        }

        @Override
        public SubtitleParser create(Format format) {
            return real.create(format);
        }
    }
}
