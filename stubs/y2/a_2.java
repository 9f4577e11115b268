// Stand-in for androidx.media3.extractor.text.subrip.SubripParser under the shrunk name y2.a_2. SubripParser is final: this holds a real one (real)
// and hands each SubtitleParser member on to it.
package y2;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.subrip.SubripParser;

public final class a_2 implements t2.l_2 {
    public final SubripParser real;

    public a_2() {
        this.real = new SubripParser();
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
