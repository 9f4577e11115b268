/*
 * Holds a resumed result and a state word, and re-enters SelfTestChecks.waitUntilSynced with
 * itself whenever m is called.
 */
package app.player;

// Continuation state for SelfTestChecks.waitUntilSynced.
public final class RetryContinuation2 extends c4.c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public Object result;
    public int state;

    public RetryContinuation2(a4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the low 31 bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return SelfTestChecks.waitUntilSynced(0L, 0, 0L, this);
    }
}
