// Stand-in for androidx.compose.animation.core.CubicBezierEasing under its shrunk name s.p_2. The real class is
// final: this is an Easing holding a real one (transform hands on to it). The fields the code reads (the getters
// were inlined): a = x1, b = y1, c = x2 (the control points; the shrunk build folded y2 to 1), d / e = the
// lowest / highest value of the curve on [0, 1], which the real class keeps in its private min / max.
package s;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import java.lang.reflect.Field;

public final class p_2 implements Easing {
    public final CubicBezierEasing real;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    public p_2(float x1, float y1, float x2, float y2) {
        this.real = new CubicBezierEasing(x1, y1, x2, y2);
        this.a = x1;
        this.b = y1;
        this.c = x2;
        this.d = bound("min");
        this.e = bound("max");
    }

    private float bound(String name) {
        try {
            Field f = CubicBezierEasing.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.getFloat(real);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public float transform(float fraction) {
        return real.transform(fraction);
    }
}
