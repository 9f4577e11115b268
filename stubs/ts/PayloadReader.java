// Stand-in for androidx.media3.extractor.ts.SectionPayloadReader under the invented name ts.PayloadReader:
// p_2 (PassthroughSectionPayloadReader, kind 2) implements it with c (init) and b (consume); the real
// init / consume wrap their arguments and call them (consume refreshes the tracker held in the
// implementer's field l first, read reflectively: stubs must compile without project files).
package ts;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface PayloadReader extends SectionPayloadReader {
    void b(mediautil.ByteArrayReader data);

    void c(mediautil.TimeOffsetTracker tracker, extract.OutputHost output, TrackIds ids);

    @Override
    default void init(TimestampAdjuster adjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator ids) {
        c(mediautil.TimeOffsetTracker.of(adjuster), new extract.OutputHost(output), new TrackIds(ids));
    }

    @Override
    default void consume(ParsableByteArray data) {
        try {
            Object tracker = getClass().getField("l").get(this);
            if (tracker instanceof mediautil.TimeOffsetTracker) {
                ((mediautil.TimeOffsetTracker) tracker).refresh();
            }
        } catch (ReflectiveOperationException e) {
            // no tracker field: nothing to refresh
        }
        b(new mediautil.ByteArrayReader(data));
    }
}
