// Stand-in for androidx.media3.extractor.ts.AdtsExtractor under its shrunk name D2.d_2 (final in media3, so a W1.n_2
// holding a real one).
package D2;

import androidx.media3.extractor.ts.AdtsExtractor;

public final class d_2 extends W1.n_2 {
    public d_2() {
        super(new AdtsExtractor());
    }
}
