/*
 * Three constants, with ordinals 0, 1 and 2 in declaration order.
 */
package app.player;

public enum StreamMode {
    LIVE,
    PAUSED_LIVE,
    CATCHUP
}
