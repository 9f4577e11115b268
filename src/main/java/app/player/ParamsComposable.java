/*
 * Restart lambda that redraws a reminder card: i unboxes and ignores the changed value, then calls
 * SearchScreenKt.showReminderCard with the stored fields and the given composer.
 */
package app.player;

import app.guide.Reminder;

public final class ParamsComposable implements j4.e {
    public final Reminder config;
    public final String label;
    public final long timeMs;
    public final int kind;
    public final j4.a_2 onClick;
    public final j4.a_2 onLongClick;
    public final int flags;

    public ParamsComposable(Reminder config, String label, long timeMs, int kind, j4.a_2 onClick, j4.a_2 onLongClick, int flags) {
        this.config = config;
        this.label = label;
        this.timeMs = timeMs;
        this.kind = kind;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // flags | 1 sets the lowest bit before J.d_2.e0 receives the value; for example, 6 becomes
        // 7.
        SearchScreenKt.showReminderCard(this.config, this.label, this.timeMs, this.kind, this.onClick, this.onLongClick, (J.r_2) composer, J.d_2.e0(this.flags | 1));
        return W3.n_2.a;
    }
}
