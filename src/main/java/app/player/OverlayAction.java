/*
 * Five named overlay actions, NONE through EXIT, with no data or behaviour of their own.
 */
package app.player;

public enum OverlayAction {
    NONE,
    SHOW,
    HIDE,
    PLAY,
    EXIT;

    OverlayAction() {
    }
}
