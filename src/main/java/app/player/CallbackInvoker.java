/*
 * Calls a stored callback for a GroupItem in one of three ways chosen by mode, and always returns
 * Unit.
 */
package app.player;

import kotlin.Unit;
import j4.Function0;
import j4.Function1;

public final class CallbackInvoker implements Function0 {
    public final Function1 callback;
    public final GroupItem item;
    public final int mode;

    public CallbackInvoker(Function1 callback, GroupItem groupItem, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = groupItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 passes the whole item and skips the call when callback is null.
            case 0: {
                Function1 onItem = this.callback;
                if (onItem != null) {
                    onItem.invoke(this.item);
                }
                return Unit.INSTANCE;
            }
            // Mode 1 passes only item.key and has no null check, so it needs a non-null callback.
            case 1: {
                String key = this.item.key;
                this.callback.invoke(key);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 and 1 acts like mode 0.
            default: {
                Function1 onItem = this.callback;
                if (onItem != null) {
                    onItem.invoke(this.item);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
