// Stand-in for androidx.compose.runtime.internal.ThreadMap (final) under the invented name threadmap.IdValueMap:
// holds the real map; values is the real map's own value array and indexOf its private find (both reached by
// reflection, as the inlined code read them), with() = newWith. Serves SnapshotThreadLocal, merged into p_2.
package threadmap;

import androidx.compose.runtime.internal.ThreadMap;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class IdValueMap {
    private static final Field VALUES;
    private static final Method FIND;

    static {
        try {
            VALUES = ThreadMap.class.getDeclaredField("values");
            VALUES.setAccessible(true);
            FIND = ThreadMap.class.getDeclaredMethod("find", long.class);
            FIND.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final ThreadMap real;
    public final Object[] values;

    public IdValueMap(ThreadMap real) {
        this.real = real;
        try {
            values = (Object[]) VALUES.get(real);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int indexOf(long id) {
        try {
            return (Integer) FIND.invoke(real, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public IdValueMap with(long id, Object value) {
        return new IdValueMap(real.newWith(id, value));
    }
}
