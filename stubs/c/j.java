// Stand-in for androidx.activity.result.ActivityResultRegistry under its shrunk name c.j. The registry keeps its
// tables private; this wraps one (of) and mirrors them, as the same objects, so edits through the mirrors act
// on the real registry: a = rcToKey, b = keyToRc, c = keyToLifecycleContainers, d = launchedKeys,
// e = keyToCallback, f = parsedPendingResults, g = pendingResults.
package c;

import android.os.Bundle;
import androidx.activity.result.ActivityResultRegistry;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class j {
    public final ActivityResultRegistry real;
    public final Map a;
    public final Map b;
    public final Map c;
    public final List d;
    public final Map e;
    public final LinkedHashMap f;
    public final Bundle g;

    private j(ActivityResultRegistry real) {
        this.real = real;
        this.a = (Map) read(real, "rcToKey");
        this.b = (Map) read(real, "keyToRc");
        this.c = (Map) read(real, "keyToLifecycleContainers");
        this.d = (List) read(real, "launchedKeys");
        this.e = (Map) read(real, "keyToCallback");
        this.f = (LinkedHashMap) read(real, "parsedPendingResults");
        this.g = (Bundle) read(real, "pendingResults");
    }

    private static Object read(ActivityResultRegistry registry, String name) {
        try {
            Field field = ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static j of(ActivityResultRegistry real) {
        return real == null ? null : new j(real);
    }
}
