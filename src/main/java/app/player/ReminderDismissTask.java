package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jallero.player.ReminderPopupActivity;

/**
 * The popup's key actions handed to KeyHandler2.handleKey: kind 0 is select on the first button
 * ("Go live", acted), kind 1 is back or the other button ("Leave", not acted). Both count usage.
 */
public final class ReminderDismissTask implements Function0<Unit> {
    public final ReminderPopupActivity activity;
    public final int kind;

    public ReminderDismissTask(ReminderPopupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.activity.finishReminder(this.kind == 0, true);
        return Unit.INSTANCE;
    }
}
