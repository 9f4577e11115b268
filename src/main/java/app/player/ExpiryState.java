/*
 * Three constants, declared in order.
 */
package app.player;

public enum ExpiryState {
    QUIET,
    SOON,
    ENDED
}
