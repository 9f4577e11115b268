/*
 * Lists the two gesture kinds, BRIGHTNESS and VOLUME.
 */
package app.player;

public enum GestureKind {
    BRIGHTNESS,
    VOLUME
}
