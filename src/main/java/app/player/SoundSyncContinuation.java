/*
 * Keeps checkSoundSync's fields between calls; m stores the value it is given, sets the top bit of
 * stateBits and calls checkSoundSync again with this object.
 */
package app.player;

/** Suspension state of {@link SelfTestChecks#checkSoundSync}. */
public final class SoundSyncContinuation extends c4.c_2 {
    public long timestamp;
    public Object first;
    public Object second;
    public int index;
    public int count;
    public Object result;
    public int stateBits;
    public final SelfTestChecks session;

    public SoundSyncContinuation(SelfTestChecks selfTestChecks, c4.c_2 continuation) {
        super(continuation);
        this.session = selfTestChecks;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Only the top bit is ORed in, so the lower bits of stateBits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.session.checkSoundSync(false, 0L, null, this);
    }
}
