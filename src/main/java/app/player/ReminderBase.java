/*
 * Declares an empty abstract base type with no members.
 */
package app.player;

public abstract class ReminderBase {}
