/*
 * Holds one shared default built once from ListItemContent2.quickLooksItem with a false flag.
 */
package app.player;

public abstract class PlaybackDefaults {
    public static final R.a_2 defaultSettings;

    static {
        ListItemContent2 lambda = ListItemContent2.quickLooksItem;
        defaultSettings = new R.a_2(lambda, false, 1737757232);
    }
}
