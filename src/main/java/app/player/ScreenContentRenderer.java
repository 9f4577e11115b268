/*
 * Re-runs one of two composables with fixed arguments, a form the Compose runtime calls with a
 * Composer and an int. Id 0 calls BackButton, and any other id calls
 * SettingsComponents.revealToggleButton. Both get the stored title, the stored action and the
 * stored changed flags with bit 1 set and passed through updateChangedFlags.
 */
package app.player;

import compose.ComposeUtils;
import compose.Composer;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    public final int switchingId;
    public final String $title;
    public final Callback $action;
    public final int $changed;

    public ScreenContentRenderer(String str, Callback callback, int changed, int switchingId) {
        this.switchingId = switchingId;
        this.$title = str;
        this.$action = callback;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.switchingId) {
            case 0:
                Composer composer = (Composer) obj;
                // Setting bit 1 turns, for example, a stored value of 6 into 7 before
                // updateChangedFlags processes it.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
                // The stored callback must also implement Function0 or this cast fails.
                BackButtonKt.BackButton(this.$title, (kotlin.jvm.functions.Function0) this.$action, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$changed | 1);
                SettingsComponents.revealToggleButton(this.$title, (kotlin.jvm.functions.Function0) this.$action, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
