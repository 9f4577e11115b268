// Stand-in for androidx.media3.exoplayer.upstream.DefaultAllocator under its shrunk name T1.f_2. DefaultAllocator
// is final, so this wraps one: new T1.f_2() = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
// a() = getTotalBytesAllocated(), b(size) = setTargetBufferSize(size), c() = trim().
package T1;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class f_2 {
    public final DefaultAllocator real;

    public f_2() {
        this.real = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
    }

    /** getTotalBytesAllocated(). */
    public int a() {
        return real.getTotalBytesAllocated();
    }

    /** setTargetBufferSize(targetBufferSize). */
    public void b(int targetBufferSize) {
        real.setTargetBufferSize(targetBufferSize);
    }

    /** trim(). */
    public void c() {
        real.trim();
    }
}
