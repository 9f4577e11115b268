package support;

import androidx.media3.common.C;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import app.player.ConstantSeekMap;
import app.player.SyncSearchExtractor;

/**
 * The output a SyncSearchExtractor gives its inner extractor. Tracks pass straight through. A seek
 * map that cannot seek but knows the duration is replaced by a ConstantSeekMap over the input length
 * seen so far, so the stream becomes seekable; the sync search then finds the next cluster after each
 * seek.
 */
public final class OutputWrapper implements ExtractorOutput {
    public final SyncSearchExtractor owner;
    public final ExtractorOutput output;

    public OutputWrapper(SyncSearchExtractor owner, ExtractorOutput output) {
        this.owner = owner;
        this.output = output;
    }

    @Override
    public TrackOutput track(int id, int type) {
        return output.track(id, type);
    }

    @Override
    public void endTracks() {
        output.endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        long length = owner.lastPosition;
        long durationUs = seekMap.getDurationUs();
        if (!seekMap.isSeekable() && durationUs != C.TIME_UNSET && length > 0) {
            output.seekMap(new ConstantSeekMap(durationUs, length));
        } else {
            output.seekMap(seekMap);
        }
    }
}
