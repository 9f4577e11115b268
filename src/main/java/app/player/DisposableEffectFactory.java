/*
 * Builds the body of a Compose DisposableEffect: it requires a non-null effect scope and returns a
 * ClearOwnerTask carrying arg, with kind 0 when variant is 0 and kind 1 otherwise.
 */
package app.player;

import compose.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectFactory implements Function1 {
    public final Object arg;
    public final int variant;

    public DisposableEffectFactory(int i, Object obj) {
        this.variant = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                return new ClearOwnerTask(0, this.arg);
            // Handles every variant other than 0, not only 1.
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                return new ClearOwnerTask(1, this.arg);
        }
    }
}
