// Stand-in for androidx.media3.extractor.ExtractorsFactory under the invented name extract.ParserFactory: a
// holder of a real factory; create() wraps each extractor it returns. Serves p_2 (kind 18).
package extract;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class ParserFactory {
    public final ExtractorsFactory real;

    public ParserFactory(ExtractorsFactory real) {
        this.real = real;
    }

    public StreamParser[] create(android.net.Uri uri, java.util.Map headers) {
        @SuppressWarnings("unchecked")
        Extractor[] extractors = real.createExtractors(uri, headers);
        StreamParser[] out = new StreamParser[extractors.length];
        for (int i = 0; i < extractors.length; i++) {
            out[i] = new StreamParser(extractors[i]);
        }
        return out;
    }
}
