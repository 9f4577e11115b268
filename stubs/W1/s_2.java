// Stand-in for androidx.media3.extractor.FlacStreamMetadata under its shrunk name W1.s_2. The real class is
// final, so this holds one (real); of() wraps a real one on its way in.
package W1;

import androidx.media3.extractor.FlacStreamMetadata;

public final class s_2 {
    public final FlacStreamMetadata real;

    private s_2(FlacStreamMetadata real) {
        this.real = real;
    }

    public static s_2 of(FlacStreamMetadata real) {
        return real == null ? null : new s_2(real);
    }
}
