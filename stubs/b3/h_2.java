// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader under its shrunk name
// b3.h_2. Uploader keeps its parts private, so this subclass keeps the ones the code reads (the inlined field
// reads): a_3 = context, c = event store, d = work scheduler, f = synchronization guard.
// a(context, attempt) = logAndUpdateState (package-private, reached by reflection).
package b3;

import android.content.Context;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Extends Uploader and keeps its own public objects for the context, event store, work scheduler
 * and guard, built from the constructor arguments, and calls the package-private logAndUpdateState
 * by reflection.
 */
public class h_2 extends Uploader {
    public final Context a_3;
    public final c3.d_2 c;
    public final Scheduler d;
    public final d3.c_2 f;

    public h_2(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler,
            Executor executor, SynchronizationGuard guard, Clock clock, Clock uptimeClock,
            ClientHealthMetricsStore clientHealthMetricsStore) {
        super(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock,
                clientHealthMetricsStore);
        this.a_3 = context;
        this.c = c3.d_2.of(eventStore);
        this.d = new Scheduler(workScheduler);
        this.f = guard instanceof d3.c_2 ? (d3.c_2) guard : c3.h_2.of(guard);
    }

    /** logAndUpdateState(transportContext, attemptNumber). */
    public final void a(U2.i_2 transportContext, int attemptNumber) {
        try {
            Method log = Uploader.class.getDeclaredMethod("logAndUpdateState", TransportContext.class, int.class);
            log.setAccessible(true);
            log.invoke(this, transportContext.real, attemptNumber);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A direct call would throw the SynchronizationException itself. Here it comes out as
            // d3.a_2 with the same message and inner cause, and any other checked cause comes out
            // as IllegalStateException.
            if (cause instanceof SynchronizationException) {
                throw new d3.a_2(cause.getMessage(), cause.getCause());
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The uploader's WorkScheduler: a(context, attempt, force) = schedule(context, attempt, force). */
    public static final class Scheduler {
        public final WorkScheduler real;

        public Scheduler(WorkScheduler real) {
            this.real = real;
        }

        public void a(U2.i_2 transportContext, int attemptNumber, boolean force) {
            real.schedule(transportContext.real, attemptNumber, force);
        }
    }
}
