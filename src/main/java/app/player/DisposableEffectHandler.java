/*
 * Supplies the DisposableEffect body that wraps the captured owner in a SafeDisposer, choosing the
 * disposer's mode from the kind passed at construction.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import functions.Consumer;
import runtime.DisposableEffectScope;

// Лямбда для DisposableEffect: создаёт SafeDisposer для owner.
public final class DisposableEffectHandler implements Consumer {

    public final int kind;

    public final PlayerEventListener2 owner;

    public DisposableEffectHandler(PlayerEventListener2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
        // Kind 0 builds SafeDisposer(owner, 0); every other kind builds SafeDisposer(owner, 1), so
        // kind never fails.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new SafeDisposer(this.owner, 0);
            default:
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new SafeDisposer(this.owner, 1);
        }
    }
}
