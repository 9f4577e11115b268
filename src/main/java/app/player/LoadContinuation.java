/*
 * A continuation for Timeshift.waitUntilIdle. Each resume stores the incoming result in state,
 * sets the sign bit of label, and calls waitUntilIdle(0, this) again.
 */
package app.player;

public final class LoadContinuation extends c4.c_2 {
    public int label;
    public final Timeshift host;
    public Object state;
    public Timeshift owner;
    public long duration;
    public long position;

    public LoadContinuation(Timeshift timeshift, c4.c_2 continuation) {
        super(continuation);
        this.host = timeshift;
    }

    @Override
    public final Object m(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.waitUntilIdle(0L, this);
    }
}
