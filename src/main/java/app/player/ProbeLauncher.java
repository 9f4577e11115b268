/*
 * Starts playback probes for a channel and a programme, one at a time per launcher. launch marks
 * the launcher as running and starts a RemoteRequestTask as a job on the shared probeScope. It
 * then starts ShutdownAwaitCoroutine on this launcher's scope, passing that job, the launcher and
 * the wrapped onDone.
 */
package app.player;

import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import java.util.concurrent.Executors;

public final class ProbeLauncher {
    public final PlayerDatabase store;
    public final J.l0_2 running;
    public final y4.e scope;
    public static final t4.Q_2 ioDispatcher;
    public static final y4.e probeScope;
    public final Context context;

    static {
        // The executor is static, so every ProbeLauncher sends its probe tasks through the same
        // single thread.
        var executorService = Executors.newSingleThreadExecutor(new B1.L_2(2));
        k4.h_2.d(executorService, "newSingleThreadExecutor(...)");
        ioDispatcher = new t4.Q_2(executorService);
        probeScope = t4.w_2.a(k3.e.L(new t4.n0_2(null), ioDispatcher));
    }

    public ProbeLauncher(Context context, PlayerDatabase store, y4.e scope) {
        k4.h_2.e(store, "store");
        this.context = context;
        this.store = store;
        this.scope = scope;
        // running starts as FALSE for each new launcher.
        this.running = J.d_2.R(Boolean.FALSE, J.X_2.o);
    }

    public final void launch(long provId, String chid, Programme pg, j4.e onDone) {
        k4.h_2.e(chid, "chid");
        k4.h_2.e(pg, "pg");
        var onDone2 = new StateUpdater(1, onDone);
        // Only one probe runs at a time
        if (!(Boolean)running.getValue()) {
            running.setValue(Boolean.TRUE);
            var sigTask = new RemoteRequestTask(this, provId, chid, pg, null);
            var emptyContext = a4.j.j;
            var scopeContext = t4.w_2.r(probeScope, emptyContext);
            var job = new t4.z_2(scopeContext, true, 0);
            job.g0(1, job, sigTask);

            var awaitJob = new ShutdownAwaitCoroutine(job, this, onDone2, null);
            t4.w_2.q(scope, null, 0, awaitJob, 3);
        }
    }
}
