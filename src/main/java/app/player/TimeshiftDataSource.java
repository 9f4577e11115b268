package app.player;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Data source that reads from a TimeshiftRecorder's file.
 * The URI host selects the session; the last path segment is either "live" or a position to start from.
 */
public final class TimeshiftDataSource implements D1.DataSource {
    public TimeshiftRecorder ch;
    public long pos;
    public int curSeg;
    public Uri uri;

    @Override
    public final long open(D1.DataSpec spec) throws IOException {
        k4.Intrinsics.checkNotNullParameter(spec, "spec");
        this.uri = spec.uri;
        java.lang.String host = spec.uri.getHost();
        // A URI without a host looks up the empty key.
        if (host == null) host = "";
        // Look up the session on every open, so a closed session is never reused
        TimeshiftRecorder found = (TimeshiftRecorder) Timeshift.byUrl.get(host);
        if (found == null || found.state == RecorderState.CLOSED) {
            throw new IOException("timeshift: closed");
        }
        TimeshiftRecorder channel = found;

        java.lang.String lastPathSegment = spec.uri.getLastPathSegment();
        java.lang.String flag = lastPathSegment != null ? lastPathSegment : "";

        TimeEntry seg = null;
        if (flag.equals("live")) {
            seg = channel.findSeekSegment();
        } else {
            // A last segment that is neither "live" nor yields a number leaves seg null and goes
            // to the fallback below.
            Number lValueOf = s4.q_2.X(flag);
            if (lValueOf != null) {
                long ts = lValueOf.longValue();
                synchronized (channel.lock) {
                    // Never start before the earliest position the file still holds
                    long minTs = channel.tsFile.firstReadable();
                    long effectiveTs = Math.max(ts, minTs);
                    TimeEntry match = null;
                    // Takes the first segment in list order whose off is at or past the position.
                    // For example, a request for 200 with the earliest position at 500 searches
                    // from 500.
                    for (Object s : channel.segments) {
                        if (((TimeEntry) s).off >= effectiveTs) {
                            match = (TimeEntry) s;
                            break;
                        }
                    }
                    seg = match;
                }
            }
        }

        // Fallback: no suitable segment found
        if (seg == null) {
            seg = channel.findSeekSegment();
            if (seg == null) {
                throw new IOException("timeshift: empty");
            }
        }

        // Only a fresh open (position 0) records the requested segment
        if (spec.position == 0L) {
            channel.requestedSegment = seg;
        }

        this.ch = channel;
        this.curSeg = seg.run;
        this.pos = seg.off + spec.position;
        // Returns -1, so the length is unknown and the player reads until read returns -1.
        return -1L;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        k4.Intrinsics.checkNotNullParameter(b, "b");
        // A zero-length request returns before the open check.
        if (len == 0) {
            return 0;
        }
        TimeshiftRecorder ch = this.ch;
        if (ch == null) {
            throw new IOException("timeshift: not open");
        }

        long waited = 0L;
        while (ch.state != RecorderState.CLOSED) {
            // Reads never cross the end of the current segment
            int ss = this.curSeg;
            long segEnd;
            synchronized (ch.lock) {
                Tracker marker = null;
                for (Object entry : ch.markers) {
                    if (((Tracker) entry).index == ss) {
                        marker = (Tracker) entry;
                        break;
                    }
                }
                // 0 is used for a segment below the last marker that has no marker of its own, and
                // it ends the stream at once for any pos at or above 0.
                segEnd = marker != null
                    ? marker.lastTime
                    // No marker for the current segment: at or past the last known one
                    // means the end is not known yet
                    : !ch.markers.isEmpty() && ss >= ((Tracker) X3.n_2.q0(ch.markers)).index
                        ? -1L
                        : 0L;
            }

            // At the segment end: report end of input
            long p = this.pos;
            if (segEnd >= 0 && p >= segEnd) {
                // The reached position is stored in seekTarget before signalling end of input.
                ch.seekTarget = p;
                return -1;
            }

            // Clamp the read to what is left of this segment
            int reqLen = len;
            if (segEnd >= 0) {
                long remaining = segEnd - p;
                // For example, segEnd 10000, pos 9800 and len 4096 read 200 bytes. The result is
                // at most len, so it fits in an int.
                reqLen = (int) Math.min(len, remaining);
            }

            int n;
            try {
                n = ch.tsFile.read(p, b, off, reqLen);
            } catch (IOException e) {
                // A read that fails after the recorder closed is reported as closed, not with the
                // raw error.
                if (ch.state == RecorderState.CLOSED) {
                    throw new IOException("timeshift: closed");
                }
                throw e;
            }
            if (n < 0) {
                ch.seekTarget = p;
                return -1;
            }
            if (n > 0) {
                this.pos += n;
                ch.bytesWritten.addAndGet(n);
                return n;
            }

            // Nothing new: if the recorder has failed, end the stream instead of
            // waiting until the stall timeout
            if (ch.state == RecorderState.FAILED) {
                throw new IOException("timeshift: the channel stopped");
            }

            // Stop blocking if the thread was interrupted
            if (java.lang.Thread.interrupted()) {
                throw new java.io.InterruptedIOException();
            }

            try {
                long p2 = this.pos;
                synchronized (ch.lock) {
                    // Wait briefly while no data beyond the read position is written yet
                    if (ch.tsFile.length <= p2 && ch.state != RecorderState.CLOSED) {
                        ch.lock.wait(200L);
                    }
                }
            } catch (InterruptedException ie) {
                throw new java.io.InterruptedIOException();
            }

            // Suspended time doesn't count toward the stall timeout
            if (ch.state != RecorderState.SUSPENDED) {
                // Counted per pass, not by the clock. A pass that skipped the wait still adds 200,
                // and 150 counted passes reach 30000.
                waited += 200;
            }
            if (waited >= 30000L) {
                throw new IOException("timeshift: nothing new from the channel");
            }
        }
        // The loop exits only once the state is CLOSED.
        throw new IOException("timeshift: closed");
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void addTransferListener(D1.TransferListener l) {
        k4.Intrinsics.checkNotNullParameter(l, "l");
    }

    @Override
    public final void close() {
        // Only drops the reference. The recorder and its session are left as they are.
        this.ch = null;
    }
}
