package app.player;

/**
 * What a remote key asks a list to do; MoveBy (move the focus by an offset) is one kind.
 */
public abstract class KeyAction {
}
