// Stand-in for androidx.media3.common.Format (final) under the invented name media.TrackFormat: holds the real
// Format built from a FormatBuilder and mirrors the fields p_2 reads. Serves the TS readers merged into p_2.
package media;

import androidx.media3.common.Format;
import java.util.List;

public final class TrackFormat {
    public final Format real;
    public final String id;
    public final String mimeType;
    public final int selection;
    public final String lang;
    public final int channel;
    public final List initData;
    public final long offsetUs;

    public TrackFormat(FormatBuilder builder) {
        this(builder.toReal().build());
    }

    public TrackFormat(Format real) {
        this.real = real;
        id = real.id;
        mimeType = real.sampleMimeType;
        selection = real.selectionFlags;
        lang = real.language;
        channel = real.accessibilityChannel;
        initData = real.initializationData;
        offsetUs = real.subsampleOffsetUs;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder b = new FormatBuilder();
        b.id = real.id;
        b.containerMime = real.containerMimeType;
        b.sampleMime = real.sampleMimeType;
        b.selection = real.selectionFlags;
        b.lang = real.language;
        b.channel = real.accessibilityChannel;
        b.initData = real.initializationData;
        b.offsetUs = real.subsampleOffsetUs;
        return b;
    }
}
