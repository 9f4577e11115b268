// Stand-in for androidx.media3.common.Format.Builder under its shrunk name y1.n_2. R8 turned the setters into
// field writes: m sampleMimeType, t width, u height, v frameRate; build() hands them to the real Builder.
package y1;

import androidx.media3.common.Format;

public final class n_2 {
    public String m;
    public int t = Format.NO_VALUE;
    public int u = Format.NO_VALUE;
    public float v = Format.NO_VALUE;

    /** The real Format.Builder with the written fields set, built. */
    Format build() {
        return new Format.Builder().setSampleMimeType(m).setWidth(t).setHeight(u).setFrameRate(v).build();
    }
}
