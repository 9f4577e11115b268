// Stand-in for androidx.media3.extractor.Extractor under the invented name extract.StreamParser: a holder of a
// real extractor; sniff / init / underlying hand on to it. Serves the extractor adapter merged into p_2.
package extract;

import androidx.media3.extractor.Extractor;

public final class StreamParser {
    public final Extractor real;
    private InputWrapper last;

    public StreamParser(Extractor real) {
        this.real = real;
    }

    public boolean sniff(InputWrapper input) throws java.io.IOException {
        input.apply();
        last = input;
        try {
            return real.sniff(input.real);
        } finally {
            input.refresh();
        }
    }

    public Extractor underlying() {
        return real.getUnderlyingImplementation();
    }

    public void init(androidx.media3.extractor.ExtractorOutput output) {
        if (last != null) {
            last.apply();
        }
        real.init(output);
    }
}
