// Stand-in for androidx.media3.extractor.mkv.MatroskaExtractor under the invented name matroska.EbmlReader
// (the extractor SyncSearchExtractor wraps).
package matroska;

import androidx.media3.extractor.mkv.MatroskaExtractor;

public class EbmlReader extends MatroskaExtractor implements extractor.Extractor {
}
