// Stand-in for media3 UserDataReader's SEI consumer lambda ((timeUs, seiBuffer) -> CeaUtil.consume(timeUs,
// seiBuffer, outputs)) under the invented name app.ReaderLambda (R8-merged, kind 3): hands on to
// androidx.media3.extractor.CeaUtil.consume with the real outputs of the owning p_2 (field l, read reflectively:
// stubs must compile without project files).
package app;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

public final class ReaderLambda {
    private final int kind;
    private final Object owner;

    public ReaderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void consume(long presentationTimeUs, ParsableByteArray seiBuffer) {
        extract.SampleSink[] sinks;
        try {
            sinks = (extract.SampleSink[]) owner.getClass().getField("l").get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TrackOutput[] outputs = new TrackOutput[sinks.length];
        for (int i = 0; i < sinks.length; i++) {
            outputs[i] = sinks[i].real;
        }
        CeaUtil.consume(presentationTimeUs, seiBuffer, outputs);
    }
}
