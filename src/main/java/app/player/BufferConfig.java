package app.player;

/**
 * The − / + steps of a number setting (PlaybackAction kinds 0 to 3: steps of 2 and 5): hands the
 * current value moved by one step in the given direction (-1 down, +1 up) to onChange.
 */
public final class BufferConfig {
    private BufferConfig() {
    }

    public static void adjust(long current, j4.c_2 onChange, int step, int direction) {
        onChange.c(current + (long) step * direction);
    }
}
