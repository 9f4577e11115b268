// Stand-in for androidx.media3.extractor.text.webvtt.WebvttParser under the shrunk name A.H_2. WebvttParser is final: this holds a real one (real)
// and hands each SubtitleParser member on to it.
package A;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.webvtt.WebvttParser;

public final class H_2 implements t2.l_2 {
    public final WebvttParser real;

    /** new WebvttParser(); kind 1 is the WebvttParser, the only kind the code makes. */
    public H_2(int kind) {
        this.real = new WebvttParser();
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
        real.parse(data, offset, length, outputOptions, output);
    }

    @Override
    public int getCueReplacementBehavior() {
        return real.getCueReplacementBehavior();
    }

    @Override
    public void reset() {
        real.reset();
    }
}
