package app.player;

/**
 * Ordinals follow declaration order, so reordering the constants changes ordinal() values.
 */
public enum PlayerKeyAction {
    GUIDE,
    SUBTITLES,
    SOUND,
    STOP,
    SEARCH,
    IGNORE,
    NONE;

    PlayerKeyAction() {
    }
}
