package app.player;

import kotlin.Unit;
import j4.Function0;
import j4.Function1;

public final class IndexAction implements Function0 {

    public final int variant;
    public final Function1 callback;
    public final int index;

    /**
     * index comes first, then variant. The variant is stored but never read by invoke.
     */
    public IndexAction(int index, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
    }

    /** For a callback of the shrunk function type: used as it is when it already is a Function1, else wrapped. */
    public IndexAction(int index, int variant, j4.c_2 callback) {
        this(index, variant, callback instanceof Function1 ? (Function1) callback : new Function1() {
            @Override
            public Object c(Object p1) {
                return callback.c(p1);
            }
        });
    }

    // every variant passes the index to the callback
    @Override
    public final Object invoke() {
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }
}
