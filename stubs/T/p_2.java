// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under its shrunk name T.p_2: b = lock,
// i = currentGlobalSnapshot (its get() hands out the snapshot wrapped as T.d_2), a() =
// advanceGlobalSnapshot(). Both are private in SnapshotKt, so they are reached through method handles.
package T;

import androidx.compose.runtime.snapshots.SnapshotKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicReference;

public final class p_2 {
    private static final MethodHandle ADVANCE;
    private static final AtomicReference<?> CURRENT;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(SnapshotKt.class, MethodHandles.lookup());
            ADVANCE = lookup.findStatic(SnapshotKt.class, "advanceGlobalSnapshot", MethodType.methodType(void.class));
            CURRENT = (AtomicReference<?>) lookup.findStaticGetter(SnapshotKt.class, "currentGlobalSnapshot",
                    AtomicReference.class).invoke();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static final Object b = SnapshotKt.getLock();
    public static final GlobalRef i = new GlobalRef();

    private p_2() {
    }

    public static void a() {
        try {
            ADVANCE.invokeExact();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** The real currentGlobalSnapshot reference; get() wraps the snapshot it holds. */
    public static final class GlobalRef {
        public d_2 get() {
            return d_2.of(CURRENT.get());
        }
    }
}
