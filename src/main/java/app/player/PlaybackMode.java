/*
 * Two constants; their ordinal order is SWITCH, then PEEK.
 */
package app.player;

public enum PlaybackMode {
   SWITCH,
   PEEK;
}
