package app.player;

/** What OK does on a show (GuideManager.okAction). */
public enum OkAction {
    /** An ended show within the channel's catch-up archive plays from the archive. */
    CATCHUP,
    /** The show on air tunes to the channel. */
    TUNE,
    /** A later show sets a reminder. */
    REMIND,
    /** An ended show with no catch-up for it. */
    NO_CATCHUP
}
