package app.player;

/**
 * The app's cast sender state. logger holds what is being cast to the receiver, null while
 * nothing is; CrashReporter kind 3 clears it and ends the cast session. counter records each cast
 * that was stopped that way in the usage counts ("cast.off").
 */
public final class AppScope {
    public static final J.l0_2 logger = J.d_2.R(null, J.X_2.o);
    public static final Counter counter = new Counter();

    private AppScope() {
    }

    /** What is being cast now, null when nothing is. */
    public static Object currentValue() {
        return logger.getValue();
    }

    /** Counts stopped casts. */
    public static final class Counter {
        public void record(long elapsedMs) {
            UsageTracker.INSTANCE.count("cast.off");
        }
    }
}
