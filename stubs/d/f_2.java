// Stand-in for the OnBackPressedCallback that androidx.activity.compose.BackHandler registers, under its shrunk
// name d.f_2. OnBackPressedCallback keeps its cancellables private; this wraps one (of) and mirrors that list
// in b (the same list object, so cancelling through it acts on the real callback).
package d;

import androidx.activity.OnBackPressedCallback;
import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;

public final class f_2 {
    public final OnBackPressedCallback real;
    public final CopyOnWriteArrayList<?> b;

    private f_2(OnBackPressedCallback real) {
        this.real = real;
        try {
            Field cancellables = OnBackPressedCallback.class.getDeclaredField("cancellables");
            cancellables.setAccessible(true);
            this.b = (CopyOnWriteArrayList<?>) cancellables.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static f_2 of(OnBackPressedCallback real) {
        return real == null ? null : new f_2(real);
    }
}
