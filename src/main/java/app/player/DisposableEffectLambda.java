/*
 * Gives two disposable-effect bodies in one class, with switchingId choosing between them. Each
 * branch builds a SafeInvokeAction from the effect scope, the two captured states and the
 * reconnect action. It parks that action in a static slot of SharedState and returns a
 * CleanupAction wrapping it as the effect's dispose handle. Id 0 uses primaryCache, and any other
 * id uses secondaryCache.
 */
package app.player;

import focus.Action;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.CleanupAction;

public final class DisposableEffectLambda implements Consumer {
    public final int switchingId;
    public final MutableState $statusText;
    public final MutableState $available;
    public final Action $onReconnect;

    public DisposableEffectLambda(int switchingId, MutableState mutableState, MutableState mutableState2, Action action) {
        this.switchingId = switchingId;
        this.$statusText = mutableState;
        this.$available = mutableState2;
        this.$onReconnect = action;
    }

    @Override
    public final Object accept(Object obj) {
        // Any id other than 0, not just 1, takes the default branch, which builds the action with
        // mode 2 instead of 0.
        switch (this.switchingId) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // A null scope stops the effect here, before any action is built or stored.
                Intrinsics.checkNotNullParameter(disposableEffectScope, "\u0024this\u0024DisposableEffect");
                SafeInvokeAction safeInvokeAction = new SafeInvokeAction(disposableEffectScope, this.$statusText, this.$available, this.$onReconnect, 0);
                SharedState holder = SharedState.holder;
                // The static slot is overwritten each time the effect starts, so it only holds the
                // action from the latest run.
                SharedState.primaryCache = safeInvokeAction;
                return new CleanupAction(4, safeInvokeAction);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "\u0024this\u0024DisposableEffect");
                SafeInvokeAction safeInvokeAction2 = new SafeInvokeAction(disposableEffectScope2, this.$statusText, this.$available, this.$onReconnect, 2);
                SharedState holder2 = SharedState.holder;
                SharedState.secondaryCache = safeInvokeAction2;
                return new CleanupAction(10, safeInvokeAction2);
        }
    }
}
