/*
 * Holds the suspended state of SelfTestChecks.probeDelay. The step callbacks, timing values and
 * label survive between resumptions. m(...) saves the resumed result and calls probeDelay again.
 */
package app.player;

public final class ResolveContinuation extends c4.c_2 {

    public int label;
    public j4.a_2 stepOne;
    public j4.a_2 stepTwo;
    public j4.a_2 stepThree;
    public j4.a_2 stepFour;
    public j4.a_2 stepFive;
    public W3.c_2 container;
    public Object state;
    public long startTime;
    public long endTime;
    public long timeout;
    public boolean isRunning;
    public int retryCount;
    public Object result;
    public final SelfTestChecks owner;

    public ResolveContinuation(SelfTestChecks owner, c4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry. Every other argument is null or 0L, so
        // only this object carries state into the call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.probeDelay(null, null, null, null, null, null, 0L, null, null, this);
    }
}
