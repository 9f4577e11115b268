// Stand-in for androidx.media3.common.Format (final) under the invented name mediaformat.StreamFormat: holds the
// real Format and mirrors the field GuideDbWriter reads (colorInfo); buildUpon hands on to Format.buildUpon.
package mediaformat;

import androidx.media3.common.Format;

public final class StreamFormat {
    public final Format real;
    public final ColorSpec colorInfo;

    public StreamFormat(Format real) {
        this.real = real;
        this.colorInfo = ColorSpec.of(real.colorInfo);
    }

    public StreamFormatBuilder buildUpon() {
        return new StreamFormatBuilder(real.buildUpon());
    }
}
