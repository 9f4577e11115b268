/*
 * Four shared instances of ReminderBase with no state of their own, told apart only by reference.
 */
package app.player;

public final class SortOrder extends ReminderBase {
    public static final SortOrder ascending = new SortOrder();
    public static final SortOrder descending = new SortOrder();
    public static final SortOrder byName = new SortOrder();
    public static final SortOrder byDate = new SortOrder();
}
