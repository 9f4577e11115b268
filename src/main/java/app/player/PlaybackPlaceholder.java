/*
 * Empty abstract class: it declares no members and cannot be instantiated.
 */
package app.player;

public abstract class PlaybackPlaceholder {
}
