// Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler under its shrunk name a3.a_2:
// wraps the real scheduler (of). f is its LOGGER, c its backend registry (a(name) = BackendRegistry.get, the
// backend wrapped as S2.c_2), e its synchronization guard (c3.h_2); private fields are read by reflection.
package a3;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.lang.reflect.Field;
import java.util.logging.Logger;

public final class a_2 {
    /** BackendRegistry as the code calls it. */
    public static final class Registry {
        public final BackendRegistry real;

        Registry(BackendRegistry real) {
            this.real = real;
        }

        public V2.g a(String backendName) {
            return S2.c_2.of(real.get(backendName));
        }
    }

    public static final Logger f = (Logger) read(null, "LOGGER");

    public final DefaultScheduler real;
    public final Registry c;
    public final Object e;

    private a_2(DefaultScheduler real) {
        this.real = real;
        this.c = new Registry((BackendRegistry) read(real, "backendRegistry"));
        this.e = c3.h_2.of((SynchronizationGuard) read(real, "guard"));
    }

    public static a_2 of(DefaultScheduler real) {
        return real == null ? null : new a_2(real);
    }

    private static Object read(DefaultScheduler scheduler, String name) {
        try {
            Field field = DefaultScheduler.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(scheduler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
