// Stand-in for the statics of androidx.media3.extractor.text.SubtitleParser.Factory under the shrunk name t2.j:
// a = Factory.UNSUPPORTED.
package t2;

import androidx.media3.extractor.text.SubtitleParser;

public final class j {
    public static final n1.b_2 a = n1.b_2.of(SubtitleParser.Factory.UNSUPPORTED);

    private j() {
    }
}
