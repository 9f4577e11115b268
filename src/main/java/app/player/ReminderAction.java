/*
 * Two constants, LEAVE and GO_LIVE, with no fields or methods.
 */
package app.player;

public enum ReminderAction {
    LEAVE,
    GO_LIVE
}
