// Stand-in for androidx.media3.common.util.Size (final) under the invented name mediautil.Dimensions: holds the real
// Size, mirrors width, and compares through Size.equals.
package mediautil;

import androidx.media3.common.util.Size;

public final class Dimensions {
    public final Size real;
    public final int width;

    public Dimensions(Size real) {
        this.real = real;
        this.width = real.getWidth();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimensions && real.equals(((Dimensions) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
