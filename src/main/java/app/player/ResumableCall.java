/*
 * Carries resumption state for SelfTestChecks.backupCheck, which it calls again from m.
 */
package app.player;

public final class ResumableCall extends c4.c_2 {
    public final SelfTestChecks owner;
    public int label;
    public Object result;
    public j4.e source;
    public j4.a_2 stepper;
    public int state;

    public ResumableCall(SelfTestChecks selfTestChecks, c4.c_2 continuation) {
        super(continuation);
        this.owner = selfTestChecks;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // m stores its argument in result and sets label's sign bit, then calls backupCheck with
        // two nulls and itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.backupCheck(null, null, this);
    }
}
