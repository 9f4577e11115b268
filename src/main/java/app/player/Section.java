/*
 * Declares eight constants in a fixed order, with NONE last.
 */
package app.player;

public enum Section {
    FAVORITE,
    MY_LIST,
    EARLIER_SHOWS,
    DAY_PICKER,
    SOUND_SUBS,
    SORT,
    SETTINGS,
    NONE
}
