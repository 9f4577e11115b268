package app.player;

/**
 * A two-argument callback that keeps what it is handed, for the self tests: kind 2 stores its
 * second argument (the timer handed to GuideManager.onScheduleHold) in the given object holder so
 * the test can run it by hand.
 */
public final class StoreLambda implements j4.e {
    public final int kind;
    public final Object arg;

    public StoreLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object i(Object first, Object second) {
        switch (this.kind) {
            case 2:
            default:
                ((k4.r_2) this.arg).j = second;
                return kotlin.Unit.INSTANCE;
        }
    }
}
