/*
 * Enum of three switching modes; declaration order fixes their ordinals.
 */
package app.player;

public enum SwitchMode {
    SWITCH,
    WAIT,
    ASIDE;
}
