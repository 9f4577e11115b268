/*
 * Resumption point for SelfTestChecks.runCheckSafely. m saves the result, sets the sign bit of
 * label, and calls runCheckSafely again with this wrapper.
 */
package app.player;

public final class ContinuationWrapper extends c4.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final SelfTestChecks owner;

    public ContinuationWrapper(SelfTestChecks selfTestChecks, c4.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = selfTestChecks;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCheckSafely(0, null, this);
    }
}
