// Stand-in for androidx.media3.extractor.Extractor under its shrunk name W1.n_2. The extractors the code builds
// (D2.*, E2.c_2) are media3's final ones, so a W1.n_2 holds one and hands every Extractor call on to it.
package W1;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SniffFailure;
import java.io.IOException;
import java.util.List;

public abstract class n_2 implements Extractor {
    public final Extractor real;

    protected n_2(Extractor real) {
        this.real = real;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return real.sniff(input);
    }

    @Override
    public List<SniffFailure> getSniffFailureDetails() {
        return real.getSniffFailureDetails();
    }

    @Override
    public void init(ExtractorOutput output) {
        real.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return real.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        real.seek(position, timeUs);
    }

    @Override
    public void release() {
        real.release();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return real.getUnderlyingImplementation();
    }
}
