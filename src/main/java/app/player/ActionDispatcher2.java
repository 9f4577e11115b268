/*
 * Adapts a no-argument callback to a one-argument function: invoke ignores its argument, runs the
 * stored action once and returns Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionDispatcher2(Function0 callback, int i) {
        this.kind = i;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch, including default for any kind outside 0 to 3, runs the same action and
        // returns Unit, so the value of kind never changes the outcome.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
