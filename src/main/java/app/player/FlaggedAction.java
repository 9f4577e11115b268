/*
 * Wraps a callback so that invoking it first sets a shared AtomicBoolean to true and then runs the
 * wrapped action, returning Unit.
 */
package app.player;

import java.util.concurrent.atomic.AtomicBoolean;

import functions.Callback;
import kotlin.Unit;

public final class FlaggedAction implements Callback {
    public final int mode;

    public final AtomicBoolean flag;

    public final Callback action;

    public FlaggedAction(AtomicBoolean flag, Callback action, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both modes set the flag before calling the action, so the flag is already true if the
        // action throws.
        switch (this.mode) {
            case 0:
                this.flag.set(true);
                Analytics analytics = Analytics.INSTANCE;
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.flag.set(true);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
