/*
 * Passes a PlayerEventListener2 to q0 on its own player, cast to F1.E_2, when a() runs. Any
 * Throwable from the cast or the call is caught and handed to n_2.s instead of propagating. Both
 * phase values run the same steps.
 */
package app.player;

public final class SafeDisposer implements J.J_2 {
    public final int $$phase;
    public final PlayerEventListener2 $listener;

    public SafeDisposer(PlayerEventListener2 playerEventListener2, int i) {
        this.$$phase = i;
        this.$listener = playerEventListener2;
    }

    @Override
    public final void a() {
        switch (this.$$phase) {
            case 0:
                PlayerEventListener2 listener = this.$listener;
                // A null listener throws here, outside the try; failures inside the try, such as a
                // player that is not an F1.E_2, are caught.
                listener.getClass();
                try {
                    ((F1.E_2) listener.player).q0(listener);
                    return;
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                    return;
                }
            default:
                PlayerEventListener2 listener2 = this.$listener;
                listener2.getClass();
                try {
                    ((F1.E_2) listener2.player).q0(listener2);
                    return;
                } catch (Throwable th2) {
                    com.google.android.gms.internal.cast.n_2.s(th2);
                    return;
                }
        }
    }
}
