// Stand-in for androidx.media3.extractor.ts.Ac3Extractor under its shrunk name D2.a_2 (final in media3, so a W1.n_2
// holding a real one).
package D2;

import androidx.media3.extractor.ts.Ac3Extractor;

public final class a_2 extends W1.n_2 {
    public a_2() {
        super(new Ac3Extractor());
    }
}
