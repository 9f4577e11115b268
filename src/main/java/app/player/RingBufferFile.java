/*
 * File-backed ring buffer of capacity bytes, read by absolute stream position. Positions are
 * wrapped modulo capacity, so only the last capacity bytes of the written count can still be read,
 * and none below floor; firstReadable gives that lower bound. close releases the channel and the
 * file and then deletes the file.
 */
package app.player;

import com.google.android.gms.internal.cast.n_2;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import k4.Intrinsics;

public final class RingBufferFile implements Closeable {
    public final File file;
    public volatile boolean closed;
    public volatile long capacity;
    public volatile long floor;
    public volatile long length;
    public volatile long written;
    public final RandomAccessFile raf;
    public final FileChannel channel;

    public RingBufferFile(File file, long capacity) throws FileNotFoundException {
        this.file = file;
        this.raf = new RandomAccessFile(file, "rw");
        this.channel = raf.getChannel();
        this.capacity = capacity;
    }

    public final long firstReadable() {
        // For example, capacity 100 and written 250 with floor 0 give 150; with floor 180 the
        // result is 180.
        return Math.max(this.floor, Math.max(this.written - this.capacity, 0L));
    }

    public final int read(long position, byte[] dst, int offset, int count) throws IOException {
        Intrinsics.e(dst, "b");
        // -1 means the position is below firstReadable; 0 means no data exists yet at or past
        // length.
        if (position < firstReadable()) {
            return -1;
        }
        long available = this.length - position;
        if (available <= 0) {
            return 0;
        }
        int remaining = (int) Math.min(count, available);
        int done = 0;
        while (remaining > 0) {
            // The file is used as a ring: wrap the position and read at most up to its end
            long filePos = (done + position) % this.capacity;
            // For example, capacity 100, position 180 and count 50 read 20 bytes at file offsets
            // 80 to 99, then 30 bytes from offset 0.
            int chunk = (int) Math.min(remaining, this.capacity - filePos);
            ByteBuffer buffer = ByteBuffer.wrap(dst, offset + done, chunk);
            while (buffer.hasRemaining()) {
                int read = this.channel.read(buffer, filePos);
                if (read < 0) {
                    break;
                }
                filePos += (long) read;
            }
            done += chunk;
            remaining -= chunk;
        }
        // Checked again after copying: if firstReadable has moved past position in the meantime,
        // -1 replaces the count.
        return position < firstReadable() ? -1 : done;
    }

    @Override
    public final void close() {
        // The closed flag makes repeated calls do nothing, and each step catches its own failure
        // so the later steps still run.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.channel.close();
        } catch (Throwable error) {
            n_2.s(error);
        }
        try {
            this.raf.close();
        } catch (Throwable error) {
            n_2.s(error);
        }
        try {
            this.file.delete();
        } catch (Throwable error) {
            n_2.s(error);
        }
    }
}
