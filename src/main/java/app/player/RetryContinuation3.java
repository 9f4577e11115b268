/*
 * Resumes LatestRequestGate.runGuarded. m records the resumed result and marks state, then calls
 * runGuarded on owner. It passes null for the other four arguments and itself as the continuation,
 * so the call can continue from this object's fields.
 */
package app.player;

public final class RetryContinuation3 extends c4.c_2 {
    public LatestRequestGate step;
    public a4.i_2 next;
    public j4.c_2 callback;
    public int state;
    public int attempt;
    public Object result;
    public final LatestRequestGate owner;
    
    public RetryContinuation3(final LatestRequestGate $this, final a4.d_2 value) {
        super(value);
        this.owner = $this;
    }
    
    @Override
    public final Object m(final Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.state |= 0x80000000;
        return this.owner.runGuarded(null, null, null, null, this);
    }
}
