/*
 * Runs a timestamp search over a stream by narrowing a low/high range with interpolation.
 * startSearch builds a SearchState for a target, or reuses the current one when the target is
 * unchanged. findTimestamp then reads from the Demuxer at the current estimate and tightens the
 * range until it is narrow enough or the demuxer reports a stop or a match. Each call returns 0
 * when no seek is needed, or 1 with the wanted position in the PositionHolder. The state is
 * cleared and the demuxer released when the search ends.
 */
package extractor;

import app.work.Logger2;
import androidx.media3.extractor.PositionHolder;
import mediaio.Demuxer;
import mediaio.ReadResult;
import mediaio.SearchState;
import mediaio.SeekSource;
import mediaio.SeekTable;
import mediaio.StreamInput;

public final class TsSeeker {
    public SearchState pending;
    public final Demuxer output;
    public final SeekTable searcher;
    public final int targetSpan;

    public TsSeeker(SeekSource seekSource, Demuxer demuxer, long duration, long firstTs, long lastTs, long startPos, long endPos, int targetSpan) {
        this.output = demuxer;
        this.targetSpan = targetSpan;
        // The SeekTable keeps the bounds that each new SearchState starts from.
        this.searcher = new SeekTable(seekSource, duration, firstTs, lastTs, startPos, endPos);
    }

    public static int readBigEndianInt(byte[] bytes, int i) {
        return (bytes[i + 3] & 255) | ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8);
    }

    public static int seekResult(StreamInput in, long target, PositionHolder positionHolder) {
        // If the input is already at target, it returns 0 so the caller keeps reading. Otherwise
        // target goes into the holder, and 1 asks the caller to seek there.
        if (target == in.position) {
            return 0;
        }
        positionHolder.position = target;
        return 1;
    }

    // Narrows the search range until it is no wider than targetSpan. Only forward skips of up to
    // 256 KiB are done in place; anything else is handed back as a seek.
    public final int findTimestamp(StreamInput in, PositionHolder positionHolder) {
        long estimate;
        while (true) {
            SearchState searchState = this.pending;
            // pending must have been set by startSearch. It persists across calls when a seek is
            // returned mid-search.
            Logger2.checkNotNull(searchState);
            long low = searchState.lowTs;
            estimate = searchState.estimate;
            // Worked case: lowTs 1000, highTs 1500 and targetSpan 600 give a width of 500, so the
            // search ends here.
            if (searchState.highTs - low <= this.targetSpan) {
                this.pending = null;
                this.output.release();
                return seekResult(in, low, positionHolder);
            }
            long skip = estimate - in.position;
            // Worked case: with an estimate of 1000000 and the input at 900000, 100000 bytes are
            // skipped in place. With the input at 1200000 the skip is negative, so a seek is
            // returned instead, and pending stays set so the next call resumes.
            if (skip < 0 || skip > 262144) {
                return seekResult(in, estimate, positionHolder);
            }
            in.skip((int) skip);
            in.peekOffset = 0;
            ReadResult read = this.output.read(in, searchState.seekPos);
            int type = read.type;
            // -3: stop at the current estimate, -2: raise the lower bound, -1: lower the upper bound, 0: found
            if (type == -3) {
                break;
            }
            long position = read.position;
            long timestamp = read.timestamp;
            if (type == -2) {
                searchState.lowPosition = position;
                searchState.lowTs = timestamp;
                // Moving a bound recomputes the estimate from the new pair of positions and
                // timestamps, so the next pass reads closer to the target.
                searchState.estimate = SearchState.interpolate(searchState.seekPos, position, searchState.highPosition, timestamp, searchState.highTs, searchState.stride);
            } else if (type != -1) {
                if (type != 0) {
                    throw new IllegalStateException("Invalid case");
                }
                long skipToFound = timestamp - in.position;
                // A found result still skips in place when it falls within the forward window.
                // Either way, seekResult decides whether a seek is needed.
                if (skipToFound >= 0 && skipToFound <= 262144) {
                    in.skip((int) skipToFound);
                }
                this.pending = null;
                this.output.release();
                return seekResult(in, timestamp, positionHolder);
            } else {
                searchState.highPosition = position;
                searchState.highTs = timestamp;
                searchState.estimate = SearchState.interpolate(searchState.seekPos, searchState.lowPosition, position, searchState.lowTs, timestamp, searchState.stride);
            }
        }
        this.pending = null;
        this.output.release();
        return seekResult(in, estimate, positionHolder);
    }

    public final void startSearch(long target) {
        SearchState searchState = this.pending;
        // A repeated call for the same target keeps the current state, so an interrupted search
        // resumes instead of restarting.
        if (searchState == null || searchState.targetTs != target) {
            SeekSource source = this.searcher.index;
            long position = source.toPosition(target);
            SeekTable seekTable = this.searcher;
            this.pending = new SearchState(target, position, seekTable.firstTs, seekTable.lastTs, seekTable.startPos, seekTable.endPos);
        }
    }
}
