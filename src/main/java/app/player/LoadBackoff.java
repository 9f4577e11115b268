package app.player;

/**
 * Buffer, in milliseconds, that playback waits for after a rebuffer when the measured throughput
 * keeps up with the stream, given how many times loading restarted.
 */
public final class LoadBackoff implements j4.c_2 {
    /** The after-rebuffer buffer of the app's default load control (2 s), for every restart. */
    public static final LoadBackoff DEFAULT = new LoadBackoff(2000L);

    public final long bufferMs;

    public LoadBackoff(long bufferMs) {
        this.bufferMs = bufferMs;
    }

    @Override
    public final Object c(Object restarts) {
        return this.bufferMs;
    }
}
