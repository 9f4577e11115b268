/*
 * Packs one of several jobs into a single Runnable. target, payload and extra are untyped, and
 * run() casts them according to taskId, so the constructor arguments must match the types the
 * chosen branch expects or the cast fails. Codes 0 to 6 have their own branches, and any other
 * code, such as 7 or -1, takes the default emoji font loading branch. Only the four-argument
 * scheduling constructor stores a given callback, which branch 6 reports through.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import C4.ao;
import C4.sk;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/** Runs one of several deferred tasks, selected by taskId. */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final J1.k_2 callback;

    /**
     * This constructor always sets taskId to 6 and stores the scheduler, transport context and
     * event as target, payload and extra, and the callback told how the scheduling ended.
     */
    public TaskRunnable(a3.a_2 scheduler, U2.i_2 transportContext, J1.k_2 callback, U2.h_2 event) {
        this.taskId = 6;
        this.target = scheduler;
        this.payload = transportContext;
        this.extra = event;
        this.callback = callback;
    }

    public TaskRunnable(Object target, Object payload, Object extra, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.callback = null;
    }

    @Override
    public final void run() {
        Object owner = this.target;
        switch (this.taskId) {

            case 0: {
                ((PlayerDatabase) owner).pushRecent(((Provider) this.payload).id, ((Channel) this.extra).id);
                break;
            }

            // Runs action on the repository and passes any throwable to n_2.s instead of
            // rethrowing it. It then posts onDone to the main looper, wrapped in DeferredCall with
            // 6. onDone is posted even when action failed and is skipped when it is null.
            case 1: {
                PlayerDatabase repository = (PlayerDatabase) owner;
                j4.c_2 action = (j4.c_2) this.extra;
                j4.a_2 onDone = (j4.a_2) this.payload;
                try {
                    action.c(repository);
                } catch (Throwable t) {
                    com.google.android.gms.internal.cast.n_2.s(t);
                }
                if (onDone != null) {
                    new Handler(Looper.getMainLooper()).post(new DeferredCall(onDone, 6));
                }
                break;
            }

            // Refreshes tracker from the periods list: b always takes L3.G_2.o(periods), but e and
            // f are set only when the list is non-empty, with e the first period and f the id
            // passed as extra. d is computed only while it is still null, and p then receives
            // timelinePlayer.C().
            case 2: {
                F1.U_2 player = (F1.U_2) owner;
                player.getClass();
                L3.Z_2 periods = ((L3.D_2) this.payload).g();
                G1.h_2 collector = player.c;
                y1.M_2 timelinePlayer = collector.p;
                timelinePlayer.getClass();
                sk tracker = collector.m;
                tracker.getClass();
                tracker.b = L3.G_2.o(periods);
                if (!periods.isEmpty()) {
                    tracker.e = (P1.B_2) periods.get(0);
                    P1.B_2 periodId = (P1.B_2) this.extra;
                    periodId.getClass();
                    tracker.f = periodId;
                }
                if (((P1.B_2) tracker.d) == null) {
                    tracker.d = sk.k(timelinePlayer, (L3.G_2) tracker.b, (P1.B_2) tracker.e, (y1.P_2) tracker.a);
                }
                tracker.p(timelinePlayer.C());
                break;
            }

            // Payload must be a Pair of an Integer and a P1.B_2; both go to collector.o, with
            // extra as the Exception.
            case 3: {
                G1.h_2 collector = ((F1.c0_2) owner).k.h;
                Pair pair = (Pair) this.payload;
                collector.o(((Integer) pair.first).intValue(), (P1.B_2) pair.second, (Exception) this.extra);
                break;
            }

            // Nothing happens when the SurfaceView has no root surface control. Otherwise the new
            // SurfaceSyncGroup is stored in syncCompat.k and the root control is added to it
            // before extra runs.
            case 4: {
                ao syncCompat = (ao) owner;
                syncCompat.getClass();
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.payload).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup group = ee.a();
                    syncCompat.k = group;
                    B1.a_2.k(group.add(rootSurfaceControl, new T0_2(4)));
                    ((B1.y_2) this.extra).run();
                    G1.l_2.w(rootSurfaceControl, D0.f_2.e());
                }
                break;
            }

            // Passes the a and b fields of the target to payload.o, with extra as the Exception.
            case 5: {
                I1.m_2 info = (I1.m_2) owner;
                ((I1.n_2) this.payload).o(info.a, info.b, (Exception) this.extra);
                break;
            }

            case 6: {
                U2.i_2 transportContext = (U2.i_2) this.payload;
                String backendName = transportContext.a;
                U2.h_2 event = (U2.h_2) this.extra;
                a3.a_2 scheduler = (a3.a_2) owner;
                scheduler.getClass();
                Logger logger = a3.a_2.f;
                // Failures from the backend lookup or from decorating the event are logged and
                // handed to the callback, not rethrown, so run() returns normally.
                try {
                    V2.g backend = scheduler.c.a(backendName);
                    // An unknown backend name is logged and reported to the callback as an
                    // IllegalArgumentException, and the event is never passed on.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        U2.h_2 decorated = ((S2.c_2) backend).a(event);
                        ((c3.h_2) scheduler.e).e(new P1.G_2(scheduler, transportContext, decorated, 2));
                        // The callback receives null once the hand-off to scheduler.e returns.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                break;
            }

            // Looks up the emoji font provider. A null provider throws inside the try, so it ends
            // like any other failure: onFailed, then executor.shutdown().
            default: {
                M1.i_2 loader = (M1.i_2) owner;
                EmojiCompat.MetadataRepoLoaderCallback resultFuture = (EmojiCompat.MetadataRepoLoaderCallback) this.payload;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                loader.getClass();
                try {
                    K2.w_2 provider = k3.e.l(loader.j);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    l1.n_2 fontLoader = (l1.n_2) ((l1.h_2) provider.b);
                    // executor is stored on fontLoader under its m lock before the load starts
                    // with a callback bound to the same executor.
                    synchronized (fontLoader.m) {
                        fontLoader.o = executor;
                    }
                    ((l1.h_2) provider.b).a(new l1.k_2(resultFuture, executor));
                } catch (Throwable t) {
                    resultFuture.onFailed(t);
                    executor.shutdown();
                }
                break;
            }
        }
    }
}
