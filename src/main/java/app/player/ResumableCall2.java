/*
 * Keeps the saved locals of a resumable scheduleReminder call on owner. m stores the resumed
 * result, marks resumeFlags and re-enters scheduleReminder with null, zero and false arguments
 * plus this object.
 */
package app.player;

import app.guide.Programme;
import app.guide.PlayerDatabase;

public final class ResumableCall2 extends c4.c_2 {
    public Object token;
    public Object pendingValue;
    public Object result;
    public PlayerDatabase session;
    public long startTime;
    public long endTime;
    public long elapsed;
    public long offset;
    public String url;
    public String key;
    public Programme config;
    public int resumeFlags;
    public final SelfTestScheduler owner;

    public ResumableCall2(SelfTestScheduler owner, c4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so flags of 1 become -2147483647 and
        // the lower bits are kept.
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.scheduleReminder(null, null, 0L, null, 0L, false, 0L, this);
    }
}
