/*
 * Wraps a one-argument action and a Tile as a no-argument function, so the action can run later
 * with the tile captured at construction.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the stored argument to the stored action. */
public final class CallbackRunnable implements Function0 {
    public final int variant;
    public final Function1 action;
    public final Tile argument;

    public CallbackRunnable(Function1 action, Tile argument, int variant) {
        this.variant = variant;
        this.action = action;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches call the action with the stored tile and return Unit, so the variant value
        // never changes the outcome.
        switch (this.variant) {
            case 0:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
