/*
 * Empty marker interface; it declares no members and adds no behavior.
 */
package app.player;

public interface PlayerMarker {
}
