// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the shrunk name A0.t_2
// (a = $$delegatedProperties, each seen as q4.d_2; c = setContentDescription, d = heading, e = setRole).
package A0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import kotlin.reflect.KProperty;

public final class t_2 {
    private static final MethodHandle SET_ROLE;

    public static final q4.d_2[] a;

    static {
        try {
            SET_ROLE = MethodHandles.publicLookup().findStatic(SemanticsPropertiesKt.class, "setRole-kuIjeqM",
                    MethodType.methodType(void.class, androidx.compose.ui.semantics.SemanticsPropertyReceiver.class, int.class));
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            KProperty<?>[] real = (KProperty<?>[]) field.get(null);
            a = new q4.d_2[real.length];
            for (int i = 0; i < real.length; i++) {
                KProperty<?> property = real[i];
                a[i] = (q4.d_2) Proxy.newProxyInstance(q4.d_2.class.getClassLoader(), new Class<?>[]{q4.d_2.class},
                        (proxy, method, args) -> method.invoke(property, args));
            }
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private t_2() {
    }

    /** contentDescription = value. */
    public static void c(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(j.un(receiver), value);
    }

    /** heading(). */
    public static void d(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(j.un(receiver));
    }

    /** role = Role(role) (setRole-kuIjeqM). */
    public static void e(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, int role) {
        try {
            SET_ROLE.invokeExact(j.un(receiver), role);
        } catch (Throwable t) {
            // An Error thrown by setRole comes out wrapped in IllegalStateException in this stub,
            // whereas calling SemanticsPropertiesKt.setRole directly lets it pass through
            // unchanged.
            throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
        }
    }
}
