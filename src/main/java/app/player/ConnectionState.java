/*
 * Four connection states, whose ordinals follow declaration order starting with OK.
 */
package app.player;

public enum ConnectionState {
    OK,
    NONE,
    CAPTIVE,
    UNKNOWN
}
