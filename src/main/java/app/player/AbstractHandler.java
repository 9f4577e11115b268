/*
 * Empty abstract base type in the player package, with no members or behaviour.
 */
package app.player;

public abstract class AbstractHandler {
}
