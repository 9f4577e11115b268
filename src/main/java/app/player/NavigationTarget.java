/*
 * Enumerates four navigation targets: back, forward, last channel and none.
 */
package app.player;

public enum NavigationTarget {
    BACK,
    FORWARD,
    LAST_CHANNEL,
    NONE
}
