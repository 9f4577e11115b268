// Stand-in for the static functions of the Compose runtime that the shrinker merged under the name J.d_2
// (Updater, SnapshotStateKt, SnapshotIntStateKt, SnapshotLongStateKt, EffectsKt, RecomposeScopeImplKt,
// ComposablesKt, ComposerKt). Parameters come in the shrunk order; each member hands on to the real function
// with the wrappers (J.r_2, J.p0_2, J.X_2, J.l0_2) unwrapped, and wraps what comes back.
package J;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class d_2 {
    /** Updater.set-impl(composer, value, block), a name Java can't spell. */
    private static final MethodHandle UPDATER_SET;

    static {
        try {
            UPDATER_SET = MethodHandles.publicLookup().findStatic(androidx.compose.runtime.Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected d_2() {
    }

    /** Unwraps a stub wrapper before it goes to a real function. */
    static Object unwrap(Object value) {
        if (value instanceof p0_2) {
            return p0_2.unwrap((p0_2) value);
        }
        if (value instanceof l0_2) {
            return l0_2.unwrap((l0_2) value);
        }
        if (value instanceof X_2) {
            return X_2.unwrap(value);
        }
        return value;
    }

    /** Updater.set-impl(composer, value, setter), the arguments reordered. */
    public static void b0(Composer composer, Function2 setter, Object value) {
        try {
            UPDATER_SET.invokeExact(r_2.unwrap(composer), unwrap(value), setter);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int e0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** SnapshotStateKt.mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static l0_2 R(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return l0_2.of(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                (androidx.compose.runtime.SnapshotMutationPolicy<Object>) X_2.unwrap(policy)));
    }

    /** SnapshotStateKt.mutableStateOf(value) with its default policy, structuralEqualityPolicy(). */
    public static l0_2 S(Object value) {
        return l0_2.of(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** SnapshotIntStateKt.mutableIntStateOf(value). */
    public static i0_2 O(int value) {
        return i0_2.of(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** SnapshotLongStateKt.mutableLongStateOf(value). */
    public static j0_2 P(long value) {
        return j0_2.of(androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(value));
    }

    /** EffectsKt.LaunchedEffect(key1, block, composer, 0), reordered. */
    public static void f(Composer composer, Function2 block, Object key1) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unwrap(key1), block, r_2.unwrap(composer), 0);
    }

    /** EffectsKt.LaunchedEffect(key1, key2, block, composer, 0). */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unwrap(key1), unwrap(key2), block, r_2.unwrap(composer), 0);
    }

    /** EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0). */
    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unwrap(key1), unwrap(key2), unwrap(key3), block, r_2.unwrap(composer), 0);
    }

    /** EffectsKt.LaunchedEffect(keys, block, composer, 0). */
    public static void i(Object[] keys, Function2 block, Composer composer) {
        Object[] real = new Object[keys.length];
        for (int k = 0; k < keys.length; k++) {
            real[k] = unwrap(keys[k]);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(real, block, r_2.unwrap(composer), 0);
    }

    /** EffectsKt.DisposableEffect(key1, effect, composer, 0); the effect gets the scope as J.K_2. */
    public static void c(Object key1, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(unwrap(key1), effect(effect), r_2.unwrap(composer), 0);
    }

    /** The effect of DisposableEffect, called with the wrapped scope. */
    static Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> effect(Function1 effect) {
        return scope -> (androidx.compose.runtime.DisposableEffectResult) effect.invoke(K_2.of(scope));
    }

    /** ComposablesKt.getCurrentCompositeKeyHash(composer, 0). */
    public static int I(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(r_2.unwrap(composer), 0);
    }

    /** ComposerKt.composeRuntimeError(message): throws. */
    public static Void d0(String message) {
        return androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
    }
}
