/*
 * Holds three shared R.a_2 constants, built once when the class loads, each pairing a
 * ListItemContent2 entry (loading, guide not downloaded, empty playlist) with false and its own
 * fixed int.
 */
package app.player;

public abstract class ActionKeys {
    public static final R.a_2 primaryAction;
    public static final R.a_2 secondaryAction;
    public static final R.a_2 tertiaryAction;

    static {
        ListItemContent2 loadingItem = ListItemContent2.loadingItem;
        primaryAction = new R.a_2(loadingItem, false, -2035956206);
        ListItemContent2 guideNotDownloadedItem = ListItemContent2.guideNotDownloadedItem;
        secondaryAction = new R.a_2(guideNotDownloadedItem, false, -1920932535);
        ListItemContent2 emptyPlaylistItem = ListItemContent2.emptyPlaylistItem;
        tertiaryAction = new R.a_2(emptyPlaylistItem, false, 49222947);
    }
}
