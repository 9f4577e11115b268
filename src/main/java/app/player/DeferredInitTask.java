/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 flushes the pending update in ChannelHits.
 * Any other kind checks speech recognition on a Context and posts the result to the main thread.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeferredInitTask implements j4.a_2 {
    public final int kind;
    public final int flag;
    public final Object target;

    public DeferredInitTask(Object target, int flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                ChannelHits owner = (ChannelHits) target;
                owner.getClass();
                // Setting deferredRun and clearing updatePending before calling flushAction.d()
                // makes a task from an old generation, or a second task, do nothing.
                if (flag == ChannelHits.generation && ChannelHits.updatePending && !ChannelHits.deferredRun) {
                    ChannelHits.deferredRun = true;
                    ChannelHits.updatePending = false;
                    ChannelHits.flushAction.d();
                }
                return W3.n_2.a;
            default:
                Context context = (Context) target;
                boolean ok = app.player.GuideKt.isSpeechRecognizerAvailable(context);
                new Handler(Looper.getMainLooper()).post(new AvailabilityNotifier(flag, 0, ok));
                return W3.n_2.a;
        }
    }
}
