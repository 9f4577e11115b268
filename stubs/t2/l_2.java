// Stand-in for androidx.media3.extractor.text.SubtitleParser under the shrunk name t2.l_2 (o =
// parseToLegacySubtitle, whose Subtitle is handed back wrapped as t2.e).
package t2;

import androidx.media3.extractor.text.SubtitleParser;

public interface l_2 extends SubtitleParser {
    default e o(byte[] data, int offset, int length) {
        return e.of(parseToLegacySubtitle(data, offset, length));
    }
}
