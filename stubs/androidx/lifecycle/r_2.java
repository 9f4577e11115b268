// Stand-in for androidx.lifecycle.LifecycleEventObserver under its shrunk name androidx.lifecycle.r_2: a real
// LifecycleEventObserver whose onStateChanged hands the wrapped owner and the event on to the project's c.
package androidx.lifecycle;

public interface r_2 extends LifecycleEventObserver {
    void c(t_2 owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        c(t_2.of(owner), event);
    }
}
