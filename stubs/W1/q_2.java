// Stand-in for androidx.media3.extractor.ExtractorsFactory under its shrunk name W1.q_2 (k = createExtractors).
package W1;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public interface q_2 extends ExtractorsFactory {
    n_2[] k();

    @Override
    default Extractor[] createExtractors() {
        return k();
    }
}
