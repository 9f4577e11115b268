// Stand-in for androidx.media3.extractor.text.ssa.SsaParser under the shrunk name x2.a_2. SsaParser is final: this holds a real one (real)
// and hands each SubtitleParser member on to it.
package x2;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.ssa.SsaParser;
import java.util.List;

public final class a_2 implements t2.l_2 {
    public final SsaParser real;

    /** new SsaParser(initializationData). */
    public a_2(List<byte[]> initializationData) {
        this.real = new SsaParser(initializationData);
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
