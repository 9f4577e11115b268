// Stand-in for androidx.compose.ui.focus.FocusDirection (boxed) under the invented name focus.ChannelQuery
// (value = the direction's int, read from the real box through unbox-impl, a name Java can't spell: a
// MethodHandle). The real box is final: this holds the value.
package focus;

import androidx.compose.ui.focus.FocusDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ChannelQuery {
    private static final MethodHandle UNBOX;

    static {
        try {
            UNBOX = MethodHandles.publicLookup().findVirtual(FocusDirection.class, "unbox-impl",
                    MethodType.methodType(int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int value;

    private ChannelQuery(int value) {
        this.value = value;
    }

    public static ChannelQuery of(FocusDirection direction) {
        try {
            return new ChannelQuery((int) UNBOX.invokeExact(direction));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
