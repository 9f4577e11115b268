/*
 * Runs one stored action when invoked with no arguments, chosen by kind. Kind 0 writes the target
 * channel into the state holder kept as value, kind 1 passes the value as a Tile to the target
 * callback, and any other kind passes it as a String.
 */
package app.player;

import app.guide.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionRunnable(Object target, int id, Object value) {
        this.kind = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Each path returns Unit, so callers get no result back.
        switch (kind) {
            case 0:
                Channel channel = (Channel) this.target;
                ((J.e0_2) this.value).setValue(channel);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke((Tile) this.value);
                return Unit.INSTANCE;
        }

        ((Function1) this.target).invoke((String) this.value);
        return Unit.INSTANCE;
    }
}
