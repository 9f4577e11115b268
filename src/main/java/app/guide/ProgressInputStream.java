package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts bytes that pass through and reports the running total to sink. Reports come no more often
 * than once every 500 ms, plus one final report at end of stream.
 */
public final class ProgressInputStream extends FilterInputStream {

    public final Function0<Long> clock;
    public long lastReported;
    public final long offset;
    public boolean reported;

    public final Function1<? super String, Unit> sink;
    public long total;

    public ProgressInputStream(InputStream raw, long offset, Function1<? super String, Unit> sink) {
        super(raw);
        // Time source used to throttle progress reports.
        Function0<Long> clock = new Function0<Long>() {
            @Override
            public Long invoke() {
                return Long.valueOf(System.currentTimeMillis());
            }
        };
        this.offset = offset;
        this.sink = sink;
        this.clock = clock;
        this.lastReported = Long.MIN_VALUE;
    }

    // A negative count marks the end of the stream, which is reported only once.
    public final void reportProgress(int count) {
        Function1<? super String, Unit> sink = this.sink;
        long offset = this.offset;
        // Zero and positive counts add to the total, but a report is sent only if 500 ms have
        // passed since the last one.
        if (count >= 0) {
            this.total += count;
            long now = clock.invoke().longValue();
            if (this.lastReported == Long.MIN_VALUE || now - this.lastReported >= 500L) {
                this.lastReported = now;
                sink.invoke(GuideProgress.formatProgress(this.total, offset));
                return;
            }
            return;
        }
        // This flag guards only the end-of-stream report. Repeated reads after end of stream send
        // nothing more.
        if (this.reported) {
            return;
        }
        this.reported = true;
        sink.invoke(GuideProgress.formatProgress(this.total, offset));
    }

    @Override
    public int read() throws IOException {
        int read = super.read();
        // A single-byte read counts as one byte. -1 is passed on as the end marker.
        reportProgress(read < 0 ? -1 : 1);
        return read;
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = super.skip(count);
        if (skipped > 0) {
            // Skipped bytes count toward the total, added as a long so a skip past 2 GiB is not cut;
            // a report follows if one is due. A skip of zero is not treated as end of stream.
            this.total += skipped;
            reportProgress(0);
        }
        return skipped;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = super.read(b, off, len);
        // -1 at end of stream triggers the one-time final report. A zero-length read adds nothing,
        // but it can still send a report if one is due.
        reportProgress(read);
        return read;
    }
}
