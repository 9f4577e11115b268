// Stand-in for androidx.media3.extractor.TrackOutput under the invented name extract.SampleSink: a holder of the
// real output; each call hands on to it (stub arguments unwrapped). Serves p_2's TS readers.
package extract;

import androidx.media3.extractor.TrackOutput;

public final class SampleSink {
    public final TrackOutput real;

    public SampleSink(TrackOutput real) {
        this.real = real;
    }

    public void format(media.TrackFormat format) {
        real.format(format.real);
    }

    public void sampleData(mediautil.ByteArrayReader data, int length, int sampleDataPart) {
        real.sampleData(data.real, length, sampleDataPart);
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        real.sampleMetadata(timeUs, flags, size, offset, (TrackOutput.CryptoData) cryptoData);
    }
}
