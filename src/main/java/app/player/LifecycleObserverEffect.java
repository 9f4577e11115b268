/*
 * DisposableEffect body that adds a LifecycleEventHandler, built over the callback state, as an
 * observer of the owner's lifecycle. It then returns an AnimatableValueKt holding the owner and
 * that same observer as the effect's dispose result. variant chooses the handler mode, 0 or 1, and
 * the tag given to the result, 3 or 8.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import app.ui.AnimatableValueKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverEffect implements Function1 {
    public final int variant;
    public final LifecycleOwner owner;
    public final MutableState callback;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, MutableState mutableState, int i) {
        this.variant = i;
        this.owner = lifecycleOwner;
        this.callback = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // Only 0 selects the first branch; any other value takes the default branch.
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                LifecycleEventHandler lifecycleEventObserver = new LifecycleEventHandler(0, this.callback);
                LifecycleOwner owner = this.owner;
                // The observer is registered before the result is built, and the result receives
                // the exact instance that was added.
                owner.getLifecycle().addObserver(lifecycleEventObserver);
                return new AnimatableValueKt(owner, 3, lifecycleEventObserver);
            }
            default: {
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                LifecycleEventHandler lifecycleEventObserver2 = new LifecycleEventHandler(1, this.callback);
                LifecycleOwner owner = this.owner;
                owner.getLifecycle().addObserver(lifecycleEventObserver2);
                return new AnimatableValueKt(owner, 8, lifecycleEventObserver2);
            }
        }
    }
}
