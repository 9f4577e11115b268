/*
 * Four view modes, GRID, CHAN, GROUPS and MENU, with no extra data.
 */
package app.player;

public enum ViewMode {
    GRID, CHAN, GROUPS, MENU
}
