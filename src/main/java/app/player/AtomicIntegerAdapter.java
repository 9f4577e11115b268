/*
 * Adapts a stored callback to java.util.function.Function: apply passes its argument to the
 * source's c method, with source cast to UiLambdaSwitch, and casts the result to AtomicInteger;
 * both kind branches do the same.
 */
package app.player;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class AtomicIntegerAdapter implements Function {
    public final int kind;
    public final j4.c_2 source;

    public AtomicIntegerAdapter(int kind, j4.c_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (AtomicInteger) ((UiLambdaSwitch) this.source).c(obj);
            default:
                return (AtomicInteger) ((UiLambdaSwitch) this.source).c(obj);
        }
    }
}
