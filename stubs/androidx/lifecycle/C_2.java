// Stand-in for the shrunk merged class androidx.lifecycle.C_2; in app/ebml/EbmlReader it is the
// androidx.media3.extractor.mkv.EbmlProcessor the reader reports to (MatroskaExtractor's InnerEbmlProcessor):
// each EbmlProcessor call hands on to the real processor held in `processor`. In p_2 (kind 27, CanvasDrawScope's
// draw context) `new C_2(1, context)` is the context's DrawTransform (CanvasDrawScopeKt.asDrawTransform):
// k holds that draw context.
package androidx.lifecycle;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.mkv.EbmlProcessor;

public class C_2 implements EbmlProcessor {
    /** R8's merge selector. */
    public final int j;
    /** Kind 1: the draw context this transform acts on. */
    public final Object k;
    /** EbmlProcessor role: the real processor. */
    public EbmlProcessor processor;

    public C_2(int kind, Object owner) {
        j = kind;
        k = owner;
    }

    @Override
    public int getElementType(int id) {
        return processor.getElementType(id);
    }

    @Override
    public boolean isLevel1Element(int id) {
        return processor.isLevel1Element(id);
    }

    @Override
    public void startMasterElement(int id, long contentPosition, long contentSize) throws androidx.media3.common.ParserException {
        processor.startMasterElement(id, contentPosition, contentSize);
    }

    @Override
    public void endMasterElement(int id) throws androidx.media3.common.ParserException {
        processor.endMasterElement(id);
    }

    @Override
    public void integerElement(int id, long value) throws androidx.media3.common.ParserException {
        processor.integerElement(id, value);
    }

    @Override
    public void floatElement(int id, double value) throws androidx.media3.common.ParserException {
        processor.floatElement(id, value);
    }

    @Override
    public void stringElement(int id, String value) throws androidx.media3.common.ParserException {
        processor.stringElement(id, value);
    }

    @Override
    public void binaryElement(int id, int contentSize, ExtractorInput input) throws java.io.IOException {
        processor.binaryElement(id, contentSize, input);
    }
}
