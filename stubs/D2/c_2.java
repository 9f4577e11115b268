// Stand-in for androidx.media3.extractor.ts.Ac4Extractor under its shrunk name D2.c_2 (final in media3, so a W1.n_2
// holding a real one).
package D2;

import androidx.media3.extractor.ts.Ac4Extractor;

public final class c_2 extends W1.n_2 {
    public c_2() {
        super(new Ac4Extractor());
    }
}
