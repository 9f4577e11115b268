// Stand-in for the launcher ActivityResultRegistry.register hands out (ActivityResultRegistry$register$3) under
// its shrunk name f.d_2. It is a final anonymous class; this wraps one (of) and mirrors the two values it
// captured: n = its registry (seen as c.j), o = its key.
package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import java.lang.reflect.Field;

public final class d_2 {
    public final ActivityResultLauncher<?> real;
    public final c.j n;
    public final String o;

    private d_2(ActivityResultLauncher<?> real) {
        this.real = real;
        try {
            Field registry = real.getClass().getDeclaredField("this$0");
            registry.setAccessible(true);
            Field key = real.getClass().getDeclaredField("$key");
            key.setAccessible(true);
            this.n = c.j.of((ActivityResultRegistry) registry.get(real));
            this.o = (String) key.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static d_2 of(ActivityResultLauncher<?> real) {
        return real == null ? null : new d_2(real);
    }
}
