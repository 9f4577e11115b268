/*
 * Runs a stored no-argument callback when posted as a Runnable, with kind choosing how. Most kinds
 * call it directly, so its exceptions propagate; kinds 3 and 4 catch any Throwable and pass it to
 * n_2.s, and kind 5 instead wraps the callback in DelegatingAction2 with kind 20 and hands it to
 * the background helper under the tag flex-tvrows.
 */
package app.player;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final j4.a_2 callback;

    public DeferredCall(j4.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        j4.a_2 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.d();
                return;
            case 1:
                callback.d();
                return;
            case 2:
                callback.d();
                return;
            case 3:
                // Catching Throwable keeps a failing callback from escaping run, where an uncaught
                // exception could end the running thread.
                try {
                    callback.d();
                    return;
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                    return;
                }
            case 4:
                try {
                    callback.d();
                    return;
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                    return;
                }
            case 5:
                GuideManager.helper.runInBackground("flex-tvrows", new DelegatingAction2(callback, 20));
                return;
            case 6:
                callback.d();
                return;
            default:
                callback.d();
                return;
        }
    }
}
