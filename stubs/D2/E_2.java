// Stand-in for androidx.media3.extractor.ts.TsExtractor under its shrunk name D2.E_2 (final in media3, so a W1.n_2
// holding a real one). The five-argument constructor of the older media3 is the current one with the default
// timestamp search length.
package D2;

import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class E_2 extends W1.n_2 {
    public E_2(int mode, int extractorFlags, n1.b_2 subtitleParserFactory, B1.J_2 timestampAdjuster, TsPayloadReader.Factory payloadReaderFactory) {
        super(new TsExtractor(mode, extractorFlags, subtitleParserFactory, timestampAdjuster.real, payloadReaderFactory,
                TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES));
    }
}
