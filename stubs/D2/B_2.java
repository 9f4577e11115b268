// Stand-in for androidx.media3.extractor.ts.PsExtractor under its shrunk name D2.B_2 (final in media3, so a W1.n_2
// holding a real one).
package D2;

import androidx.media3.extractor.ts.PsExtractor;

public final class B_2 extends W1.n_2 {
    public B_2() {
        super(new PsExtractor());
    }
}
