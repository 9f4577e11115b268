package app.player;

/** The other build's name for the tune-the-channel result: the same object as NoneMarker.INSTANCE. */
public final class Watch {
    public static final PlayerMarker INSTANCE = NoneMarker.INSTANCE;

    private Watch() {
    }
}
