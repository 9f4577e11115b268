/*
 * Defers a call to a two-argument action with a fixed channel and programme: invoke passes both to
 * the action and returns Unit. Both switch branches make the same call, so caseIndex does not
 * change the result.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoke implements Callback {
    public final int caseIndex;
    public final Function2 action;
    public final Channel item;
    public final Programme callback;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                action.invoke(item, callback);
                return Unit.INSTANCE;
            }
            default: {
                action.invoke(item, callback);
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredInvoke(Function2 function2, Channel channel, Programme programme, int i) {
        this.caseIndex = i;
        this.action = function2;
        this.item = channel;
        this.callback = programme;
    }
}
