// Stand-in for R8-merged critical sections under the shrunk name P1.G_2 (a SynchronizationGuard.CriticalSection):
// kind 2 is DefaultScheduler.schedule's store step (the private lambda$schedule$0: persist the event, then schedule
// the upload), run on the real scheduler by reflection.
package P1;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class G_2 implements SynchronizationGuard.CriticalSection<Object> {
    public final a3.a_2 scheduler;
    public final U2.i_2 transportContext;
    public final U2.h_2 event;
    public final int kind;

    public G_2(a3.a_2 scheduler, U2.i_2 transportContext, U2.h_2 event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        try {
            Method method = DefaultScheduler.class.getDeclaredMethod("lambda$schedule$0", TransportContext.class, EventInternal.class);
            method.setAccessible(true);
            return method.invoke(scheduler.real, transportContext.real, event.real);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
