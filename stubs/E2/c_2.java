// Stand-in for androidx.media3.extractor.wav.WavExtractor under its shrunk name E2.c_2 (final in media3, so a
// W1.n_2 holding a real one).
package E2;

import androidx.media3.extractor.wav.WavExtractor;

public final class c_2 extends W1.n_2 {
    public c_2() {
        super(new WavExtractor());
    }
}
