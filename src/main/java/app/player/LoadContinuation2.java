package app.player;

/**
 * Keeps loadMedia's saved values between suspensions. m records the result and calls loadMedia
 * again with this object.
 */
public final class LoadContinuation2 extends c4.c_2 {
    public Object pending;
    public StateSink repo;
    public k4.r_2 mutex;
    public F1.E_2 cache;
    public long startMs;
    public long endMs;
    public int resultState;
    
    public LoadContinuation2(final a4.d_2 value) {
        super(value);
    }
    
    @Override
    public final Object m(final Object result) {
        this.pending = result;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.resultState |= 0x80000000;
        return MediaLoad.loadMedia(null, null, 0L, this);
    }
}
