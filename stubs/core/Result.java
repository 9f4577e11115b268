// Stand-in for kotlin.Result under the invented name core.Result: box = Result.box-impl,
// exceptionOrNull = Result.exceptionOrNull-impl (a failure held in W3.i_2 is unwrapped first).
package core;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Calls kotlin.Result's mangled static members through method handles looked up once at class
 * load, since Java source cannot name them; a failed lookup fails class initialisation.
 */
public final class Result {
    private static final MethodHandle BOX;
    private static final MethodHandle EXCEPTION_OR_NULL;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(kotlin.Result.class, "box-impl",
                    MethodType.methodType(kotlin.Result.class, Object.class));
            EXCEPTION_OR_NULL = lookup.findStatic(kotlin.Result.class, "exceptionOrNull-impl",
                    MethodType.methodType(Throwable.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Result() {
    }

    public static kotlin.Result<?> box(Object value) {
        try {
            return (kotlin.Result<?>) BOX.invokeExact(W3.i_2.unwrap(value));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Throwable exceptionOrNull(Object value) {
        try {
            return (Throwable) EXCEPTION_OR_NULL.invokeExact(W3.i_2.unwrap(value));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
