package app.player;

import kotlin.Unit;

import org.jallero.player.ReminderPopupActivity;

/**
 * The popup's actions: kinds 0 and 1 are handed to KeyHandler2.handleKey (select on the first
 * button, "Go live", acted; back or the other button, "Leave", not acted), kinds 2 and 3 are the
 * card's watch and dismiss buttons (ReminderContent). All count usage.
 */
public final class ReminderDismissTask implements j4.a_2 {
    public final ReminderPopupActivity activity;
    public final int kind;

    public ReminderDismissTask(ReminderPopupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.activity.finishReminder(this.kind == 0 || this.kind == 2, true);
        return Unit.INSTANCE;
    }
}
