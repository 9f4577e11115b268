/*
 * Defines a closed set of five constants; ordinal() follows the order they are declared in.
 */
package app.player;

public enum CatchupKind {
    CATCHUP,
    TOO_OLD,
    NO_CATCHUP,
    TUNE,
    REMIND
}
