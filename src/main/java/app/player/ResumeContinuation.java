package app.player;

public final class ResumeContinuation extends c4.c_2 {

    public Object stateA;
    public Object stateB;
    public String nameA;
    public String nameB;
    public long startTime;
    public Object result;
    public int label;
    public final SelfTestChecks owner;

    public ResumeContinuation(SelfTestChecks owner, c4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry; reminderRunoutCheck receives nulls and 0L
        // together with this continuation, whose fields hold the saved values.
        this.label |= Integer.MIN_VALUE;

        // Re-enter the suspend function with this continuation
        return this.owner.reminderRunoutCheck(null, null, 0L, null, this);
    }
}
