// Stand-in for androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory under the invented name
// app.player.TsReaderFactory: (flags, closedCaptionFormats) with R8's merge selector last. The real factory is
// final, so this holds one and hands both members on to it.
package app.player;

import android.util.SparseArray;
import androidx.media3.common.Format;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsPayloadReader;
import java.util.ArrayList;
import java.util.List;

public final class TsReaderFactory implements TsPayloadReader.Factory {
    public final DefaultTsPayloadReaderFactory real;

    public TsReaderFactory(int flags, List closedCaptionFormats, int kind) {
        List<Format> formats = new ArrayList<>(closedCaptionFormats.size());
        for (Object format : closedCaptionFormats) {
            formats.add(format instanceof y1.o_2 ? ((y1.o_2) format).real : (Format) format);
        }
        this.real = new DefaultTsPayloadReaderFactory(flags, formats);
    }

    @Override
    public SparseArray<TsPayloadReader> createInitialPayloadReaders() {
        return real.createInitialPayloadReaders();
    }

    @Override
    public TsPayloadReader createPayloadReader(int streamType, TsPayloadReader.EsInfo esInfo) {
        return real.createPayloadReader(streamType, esInfo);
    }
}
