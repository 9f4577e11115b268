// Stand-in for androidx.media3.extractor.ExtractorOutput under the invented name extract.OutputHost: a holder of
// the real output; track() wraps the TrackOutput it returns. Serves p_2's TS readers.
package extract;

import androidx.media3.extractor.ExtractorOutput;

public final class OutputHost {
    public final ExtractorOutput real;

    public OutputHost(ExtractorOutput real) {
        this.real = real;
    }

    public SampleSink track(int id, int type) {
        return new SampleSink(real.track(id, type));
    }
}
