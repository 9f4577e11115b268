package app.player;

/**
 * The bound reference SoundSyncPrefs::targetUs that ClockSyncRenderer reads on each render: d()
 * gives the current sound sync target in microseconds as a Long. The constructor takes the
 * reference's arity, receiver, owner, name, signature and flags, as the compiled reference does.
 */
public final class TargetUsClock implements j4.a_2 {
    public final SoundSyncPrefs receiver;

    public TargetUsClock(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.receiver = (SoundSyncPrefs) receiver;
    }

    @Override
    public final Object d() {
        return Long.valueOf(this.receiver.targetUs());
    }
}
