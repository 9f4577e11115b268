// Stand-in for androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator (final) under the invented name
// ts.TrackIds: a holder of the real generator; trackId / formatId mirror it after ensureReady(). Serves p_2.
package ts;

import androidx.media3.extractor.ts.TsPayloadReader;

public final class TrackIds {
    public final TsPayloadReader.TrackIdGenerator real;
    public int trackId;
    public String formatId;

    public TrackIds(TsPayloadReader.TrackIdGenerator real) {
        this.real = real;
    }

    public void generate() {
        real.generateNewId();
    }

    public void ensureReady() {
        trackId = real.getTrackId();
        formatId = real.getFormatId();
    }
}
