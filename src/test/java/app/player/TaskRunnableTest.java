package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** TaskRunnable's scheduling step (kind 6, the transport scheduler's schedule). */
public class TaskRunnableTest {
    /** An event for a backend that is not registered: the callback is told of the failure. */
    @Test
    public void anUnregisteredBackendIsReportedToTheCallback() {
        DefaultScheduler real = new DefaultScheduler(Runnable::run, name -> null, null, null, null);
        U2.i_2 context = U2.i_2.of(TransportContext.builder().setBackendName("missing").build());
        List<Exception> told = new ArrayList<>();
        new TaskRunnable(a3.a_2.of(real), context, told::add, null).run();
        assertEquals(1, told.size());
        assertTrue(told.get(0) instanceof IllegalArgumentException);
        assertEquals("Transport backend 'missing' is not registered", told.get(0).getMessage());
    }
}
