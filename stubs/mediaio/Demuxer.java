// Stand-in for androidx.media3.extractor.BinarySearchSeeker.TimestampSeeker under the invented name mediaio.Demuxer
// (read = searchForTimestamp, release = onSeekFinished).
package mediaio;

import java.io.IOException;

public interface Demuxer extends SeekTable.Access.Seeker {
    default ReadResult read(StreamInput input, long targetTimestamp) {
        try {
            return ReadResult.of(searchForTimestamp(input.unwrap(), targetTimestamp));
        } catch (IOException e) {
            throw StreamInput.<RuntimeException>rethrow(e);
        } finally {
            // Unlike the real TimestampSeeker, which has no such step, this stub refreshes input
            // after every search, even a failing one.
            input.refresh();
        }
    }

    default void release() {
        onSeekFinished();
    }
}
