// Stand-in for androidx.media3.extractor.DefaultExtractorInput under the invented name mediaio.StreamInput.
// DefaultExtractorInput is final, so this wraps one (of). position mirrors getPosition() and peekOffset mirrors
// the peek offset (getPeekPosition() - getPosition()); both are refreshed when handed out and after every call.
// Writing 0 into peekOffset is resetPeekPosition(), applied before the next call that goes through this wrapper.
package mediaio;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class StreamInput {
    private static final Map<ExtractorInput, WeakReference<StreamInput>> CACHE = new WeakHashMap<>();
    private final ExtractorInput real;
    public long position;
    public int peekOffset;

    private StreamInput(ExtractorInput real) { this.real = real; }

    public static StreamInput of(ExtractorInput input) {
        if (input == null) return null;
        StreamInput wrapper;
        synchronized (CACHE) {
            WeakReference<StreamInput> ref = CACHE.get(input);
            wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new StreamInput(input);
                CACHE.put(input, new WeakReference<>(wrapper));
            }
        }
        wrapper.refresh();
        return wrapper;
    }

    /** skipFully(length). */
    public void skip(int length) {
        try {
            unwrap().skipFully(length);
        } catch (IOException e) {
            throw StreamInput.<RuntimeException>rethrow(e);
        } finally {
            refresh();
        }
    }

    /** The real input, with a pending peekOffset = 0 applied first. */
    ExtractorInput unwrap() {
        if (peekOffset == 0 && real.getPeekPosition() != real.getPosition()) {
            real.resetPeekPosition();
        }
        return real;
    }

    void refresh() {
        position = real.getPosition();
        peekOffset = (int) (real.getPeekPosition() - position);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
