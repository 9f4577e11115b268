/*
 * One callback class whose behaviour is picked by kind and which always returns the shared
 * W3.n_2.a value.
 */
package app.player;

/** Two-argument callback selected by {@link #kind}; every kind ignores its arguments. */
public final class KindedLambda implements j4.e {
    public final int kind;

    public KindedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        Object unit = W3.n_2.a;
        switch (this.kind) {
            // Kind 0 only needs p1 to be a Float; every other kind needs an Integer p1 and passes
            // p0 as a String to k4.h_2.e.
            case 0:
                ((Float) p1).getClass();
                return unit;
            default:
                ((Integer) p1).intValue();
                k4.h_2.e((String) p0, "<unused var>");
                return unit;
        }
    }
}
