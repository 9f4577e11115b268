// Stand-in for androidx.media3.common.util.ParsableByteArray under the invented name app.work.DataBuffer.
// ParsableByteArray is final, so this wraps one; position mirrors getPosition() after every call (appendBytes = reset(byte[], int)).
package app.work;

import androidx.media3.common.util.ParsableByteArray;

public final class DataBuffer {
    private final ParsableByteArray real;
    public int position;

    public DataBuffer() {
        this.real = new ParsableByteArray();
        this.position = real.getPosition();
    }

    public int bytesLeft() {
        return real.bytesLeft();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        real.readBytes(buffer, offset, length);
        position = real.getPosition();
    }

    public void setPosition(int position) {
        real.setPosition(position);
        this.position = real.getPosition();
    }

    public void appendBytes(byte[] data, int limit) {
        real.reset(data, limit);
        position = real.getPosition();
    }
}
