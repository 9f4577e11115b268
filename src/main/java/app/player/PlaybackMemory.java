package app.player;

/** What the player remembers across screens: the (provider id, item key) last left unfinished, null once an item completes. */
public final class PlaybackMemory {
    public static final PlaybackMemory INSTANCE = new PlaybackMemory();

    public static volatile W3.g lastPlayed;

    private PlaybackMemory() {
    }
}
