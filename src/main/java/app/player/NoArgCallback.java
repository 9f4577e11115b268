package app.player;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

/**
 * Parameterless callbacks chosen by kind: the clocks of the subtitle store (3), timeshift (5),
 * load statistics (15, microseconds) and playback statistics (17), and the timeshift limiters
 * (6, 7) that Timeshift creates lazily.
 */
public final class NoArgCallback implements j4.a_2, Supplier<Object> {
    public final int kind;

    public NoArgCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return d();
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 3:
            case 5:
            case 17:
            case 23:
                return System.currentTimeMillis();
            case 6:
            case 7:
                // One permit: fetches, and data writes, run one at a time.
                return new Semaphore(1);
            case 15:
                return System.nanoTime() / 1000L;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
