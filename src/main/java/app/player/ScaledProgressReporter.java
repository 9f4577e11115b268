/*
 * Callback that divides a value read from the incoming segment by a size taken from scaleSource
 * and passes the quotient to reporter with Boolean.FALSE. Both kindIndex branches do the same
 * work, and each calls segment.a() before reading segment.c.
 */
package app.player;

public final class ScaledProgressReporter implements j4.e {
    
    public final int kindIndex;
    public final j4.e reporter;
    public final o0.C_2 scaleSource;

    public ScaledProgressReporter(j4.e callback, o0.C_2 segment, int kind) {
        this.kindIndex = kind;
        this.reporter = callback;
        this.scaleSource = segment;
    }

    @Override
    public final Object i(Object segmentObj, Object positionObj) {
        Object unit = W3.n_2.a;

        if (this.kindIndex == 0) {
            o0.r_2 segment = (o0.r_2) segmentObj;
            b0.c_2 position = (b0.c_2) positionObj;
            segment.a();
            long boxValue = segment.c;
            
            // The divisor is the upper 32 bits of scaleSource.F() as an int; the division is done
            // in float, so 150.0 over 300 gives 0.5, and a divisor of 0 yields infinity or NaN
            // instead of throwing.
            float scaledValue = b0.c_2.d(boxValue) / (int) (this.scaleSource.F() >> 32);
            this.reporter.i(scaledValue, Boolean.FALSE);
            return unit;

        } else {
            o0.r_2 segment = (o0.r_2) segmentObj;
            b0.c_2 position = (b0.c_2) positionObj;
            segment.a();
            long boxValue = segment.c;
            
            float scaledValue = b0.c_2.d(boxValue) / (int) (this.scaleSource.F() >> 32);
            this.reporter.i(scaledValue, Boolean.FALSE);
            return unit;
        }
    }
}
