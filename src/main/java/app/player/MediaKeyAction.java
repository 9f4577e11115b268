/*
 * Declares seven fixed action constants with no fields or behaviour.
 */
package app.player;

public enum MediaKeyAction {
    GUIDE,
    SUBTITLES,
    SOUND,
    STOP,
    SEARCH,
    IGNORE,
    NONE;

    MediaKeyAction() {
    }
}
