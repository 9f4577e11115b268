package app.player;

import app.guide.PlayerDatabase;
import app.guide.Programme;

public final class CallContinuation extends c4.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public PlayerDatabase L$11;
    public String L$12;
    public Programme L$13;
    public String L$14;
    public long L$15;
    public long L$16;
    public long L$17;
    public long L$18;
    public boolean L$19;
    public int label;
    public final SelfTestScheduler this$0;

    public CallContinuation(SelfTestScheduler selfTestScheduler, c4.c_2 continuation) {
        super(continuation);
        this.this$0 = selfTestScheduler;
    }

    @Override
    public final Object m(Object obj) {
        this.L$10 = obj;
        // The top bit of label marks a resumption of scheduleReminder. Its real state lives in these
        // fields, not in the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleReminder(null, null, 0L, null, 0L, false, 0L, this);
    }
}
