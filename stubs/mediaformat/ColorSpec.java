// Stand-in for androidx.media3.common.ColorInfo (final) under the invented name mediaformat.ColorSpec: holds the
// real ColorInfo and mirrors the field GuideDbWriter reads (transfer = colorTransfer). SDR = SDR_BT709_LIMITED.
package mediaformat;

import androidx.media3.common.ColorInfo;

public final class ColorSpec {
    public static final ColorSpec SDR = new ColorSpec(ColorInfo.SDR_BT709_LIMITED);

    public final ColorInfo real;
    public final int transfer;

    public ColorSpec(ColorInfo real) {
        this.real = real;
        this.transfer = real.colorTransfer;
    }

    public static ColorSpec of(ColorInfo real) {
        return real == null ? null : new ColorSpec(real);
    }

    public boolean isValid() {
        return real.isValid();
    }
}
