/*
 * Holds six R.a_2 values built once in the static initializer, each wrapping one ListItemContent2
 * entry together with false and a fixed int. Because they are static finals, callers share these
 * instances instead of building new ones.
 */
package app.player;

public abstract class LambdaCache {

    public static final R.a_2 cache0;

    public static final R.a_2 cache1;

    public static final R.a_2 cache2;

    public static final R.a_2 cache3;

    public static final R.a_2 cache4;

    public static final R.a_2 cache5;

    static {
        cache0 = new R.a_2(ListItemContent2.iconItem, false, -1966377536);
        cache1 = new R.a_2(ListItemContent2.settingsItem, false, -1341644590);
        cache2 = new R.a_2(ListItemContent2.recentSearchesTitle, false, 319667178);
        cache3 = new R.a_2(ListItemContent2.liveChannelsTitle, false, 398320595);
        cache4 = new R.a_2(ListItemContent2.onNowNextTitle, false, 390940274);
        cache5 = new R.a_2(ListItemContent2.onTvTitle, false, 383559953);
    }
}
