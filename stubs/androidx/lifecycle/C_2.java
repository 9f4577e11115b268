// Stand-in for the shrunk merged class androidx.lifecycle.C_2; in app/ebml/EbmlReader it is the
// androidx.media3.extractor.mkv.EbmlProcessor the reader reports to (MatroskaExtractor's InnerEbmlProcessor).
package androidx.lifecycle;

import androidx.media3.extractor.mkv.EbmlProcessor;

public abstract class C_2 implements EbmlProcessor {
}
