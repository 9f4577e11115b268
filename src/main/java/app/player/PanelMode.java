/*
 * Four panel states, SETTINGS, SEARCH, GUIDE and NONE, with no extra data.
 */
package app.player;

public enum PanelMode {
    SETTINGS,
    SEARCH,
    GUIDE,
    NONE
}
