// Stand-in for androidx.media3.common.Format.Builder (final) under the invented name media.FormatBuilder: the
// fields p_2 writes mirror the real builder's; toReal() hands them to a real Format.Builder. Serves the TS
// readers merged into android.support.v4.media.session.p_2.
package media;

import androidx.media3.common.Format;
import java.util.List;

public final class FormatBuilder {
    public String id;
    public String containerMime;
    public String sampleMime;
    public int selection;
    public String lang;
    public int channel = -1;
    public List initData;
    public long offsetUs = Long.MAX_VALUE;

    @SuppressWarnings("unchecked")
    public Format.Builder toReal() {
        Format.Builder b = new Format.Builder().setId(id).setContainerMimeType(containerMime).setSampleMimeType(sampleMime)
                .setSelectionFlags(selection).setLanguage(lang).setAccessibilityChannel(channel).setSubsampleOffsetUs(offsetUs);
        if (initData != null) {
            b.setInitializationData(initData);
        }
        return b;
    }
}
