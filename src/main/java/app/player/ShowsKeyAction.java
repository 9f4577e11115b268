package app.player;

/**
 * What a key does on a channel's list of shows (GuideManager.dayKeyAction): a DayStep or BackToList.
 */
public interface ShowsKeyAction {
}
