package app.player;

/**
 * The guide-click result that just tunes the channel (nothing chosen, or the show is on now).
 * Files of the other build name the same object NoneMarker.instance and Watch.INSTANCE.
 */
public final class NoneMarker implements PlayerMarker {
    public static final NoneMarker INSTANCE = new NoneMarker();
    public static final NoneMarker instance = INSTANCE;

    private NoneMarker() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
