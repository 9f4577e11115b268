// Stand-in for androidx.media3.extractor.ExtractorInput under its shrunk name W1.k_2 (b = readFully(byte[], int, int, boolean)).
package W1;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public interface k_2 extends ExtractorInput {
    default boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return readFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            // Unlike ExtractorInput.readFully, b declares no IOException, yet the one readFully
            // throws passes out unchanged through rethrow's unchecked cast, so a caller must catch
            // it as Exception or Throwable, since Java rejects a catch of IOException around a
            // call that declares none.
            throw k_2.<RuntimeException>rethrow(e);
        }
    }

    /** Wraps a real input where it crosses into code typed W1.k_2 (one wrapper per input). */
    static k_2 of(ExtractorInput input) {
        if (input == null || input instanceof k_2) return (k_2) input;
        synchronized (Wrapper.CACHE) {
            WeakReference<Wrapper> ref = Wrapper.CACHE.get(input);
            Wrapper wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new Wrapper(input);
                Wrapper.CACHE.put(input, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class Wrapper implements k_2 {
        static final Map<ExtractorInput, WeakReference<Wrapper>> CACHE = new WeakHashMap<>();
        public final ExtractorInput real;

        Wrapper(ExtractorInput real) { this.real = real; }

        @Override public int read(byte[] b, int o, int l) throws IOException { return real.read(b, o, l); }
        @Override public boolean readFully(byte[] b, int o, int l, boolean a) throws IOException { return real.readFully(b, o, l, a); }
        @Override public void readFully(byte[] b, int o, int l) throws IOException { real.readFully(b, o, l); }
        @Override public int skip(int l) throws IOException { return real.skip(l); }
        @Override public boolean skipFully(int l, boolean a) throws IOException { return real.skipFully(l, a); }
        @Override public void skipFully(int l) throws IOException { real.skipFully(l); }
        @Override public int peek(byte[] b, int o, int l) throws IOException { return real.peek(b, o, l); }
        @Override public boolean peekFully(byte[] b, int o, int l, boolean a) throws IOException { return real.peekFully(b, o, l, a); }
        @Override public void peekFully(byte[] b, int o, int l) throws IOException { real.peekFully(b, o, l); }
        @Override public boolean advancePeekPosition(int l, boolean a) throws IOException { return real.advancePeekPosition(l, a); }
        @Override public void advancePeekPosition(int l) throws IOException { real.advancePeekPosition(l); }
        @Override public void resetPeekPosition() { real.resetPeekPosition(); }
        @Override public long getPeekPosition() { return real.getPeekPosition(); }
        @Override public long getPosition() { return real.getPosition(); }
        @Override public long getLength() { return real.getLength(); }
        @Override public <E extends Throwable> void setRetryPosition(long p, E e) throws E { real.setRetryPosition(p, e); }
    }
}
