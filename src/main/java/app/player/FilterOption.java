/*
 * Four fixed FilterOption instances extending PlayerDialogs, ALL, FAVORITES, RECENT and NONE, with
 * no state of their own.
 */
package app.player;

public final class FilterOption extends PlayerDialogs {
    public static final FilterOption ALL       = new FilterOption();
    public static final FilterOption FAVORITES = new FilterOption();
    public static final FilterOption RECENT    = new FilterOption();
    public static final FilterOption NONE      = new FilterOption();
}
