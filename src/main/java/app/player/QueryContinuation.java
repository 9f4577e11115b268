package app.player;

public final class QueryContinuation extends c4.c_2 {
    public Object value;
    public RecorderState cache;
    public Object result;
    public String key;
    public int stateBits;
    public long startTime;
    public long size;
    public final SelfTestChecks owner;

    public QueryContinuation(SelfTestChecks owner, c4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Sets the sign bit of stateBits, then re-enters SelfTestChecks.pauseLiveCheck with this object and
     * null/false placeholders.
     */
    @Override
    public final Object m(Object value) {
        this.value = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.pauseLiveCheck(null, false, null, this);
    }
}
