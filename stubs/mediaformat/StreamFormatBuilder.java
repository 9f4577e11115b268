// Stand-in for androidx.media3.common.Format.Builder (final) under the invented name mediaformat.StreamFormatBuilder:
// the field GuideDbWriter writes (colorInfo) is handed to the real builder's setColorInfo when build runs.
package mediaformat;

import androidx.media3.common.Format;

public final class StreamFormatBuilder {
    public final Format.Builder real;
    public ColorSpec colorInfo;

    public StreamFormatBuilder(Format.Builder real) {
        this.real = real;
    }

    public StreamFormat build() {
        if (colorInfo != null) {
            real.setColorInfo(colorInfo.real);
        }
        return new StreamFormat(real.build());
    }
}
