package app.player;

/**
 * The last app-update check that found a newer release (UpdateTask mode 1): the release and when
 * it was found. MainActivity starts with it as its cached update.
 */
public final class UpdateCache {
    public static volatile long checkedAt;
    public static volatile Release latest;

    private UpdateCache() {
    }
}
