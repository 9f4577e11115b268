/*
 * Three kinds of press: a short press, a hold, or none.
 */
package app.player;

public enum PressType {
    PRESS,
    HOLD,
    NONE
}
