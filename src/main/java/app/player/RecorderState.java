/*
 * Seven recorder states, with ordinals 0 (STARTING) through 6 (CLOSED).
 */
package app.player;

public enum RecorderState {
    STARTING,
    RECORDING,
    RECONNECTING,
    SUSPENDED,
    UNSUPPORTED,
    FAILED,
    CLOSED
}
