package app.player;

/**
 * Coroutine that runs one suspending block (a function of its continuation) once, to its end; the
 * block's own suspensions suspend this coroutine.
 */
public final class SingleCallContinuation extends c4.i_2 implements j4.e {
    public final j4.c_2 block;
    public int label;

    public SingleCallContinuation(j4.c_2 block, a4.d_2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new SingleCallContinuation(this.block, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((SingleCallContinuation) b((a4.d_2) continuation, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = this.block.c(this);
            if (done == b4.a_2.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return W3.n_2.a;
    }
}
