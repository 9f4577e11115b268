package app.ui;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Disposal of a lifecycle DisposableEffect: removes the observer that the effect added to the
 * owner's lifecycle. kind tells the effects apart (LifecycleObserverEffect passes 3 and 8); both
 * remove the observer.
 */
public final class AnimatableValueKt implements J.J_2 {
    public final LifecycleOwner owner;
    public final int kind;
    public final LifecycleObserver observer;

    public AnimatableValueKt(LifecycleOwner owner, int kind, LifecycleObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
