// Stand-in for kotlin.Result under its shrunk name W3.j: `new W3.j(v)` is Result.box-impl(v) (the
// real boxed Result is held, since Result is final, and unwrap hands it on where it crosses into real code) and
// a(v) is Result.exceptionOrNull-impl(v).
package W3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Result;

public final class j implements java.io.Serializable {
    private static final MethodHandle BOX;
    private static final MethodHandle EXCEPTION_OR_NULL;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(Result.class, "box-impl", MethodType.methodType(Result.class, Object.class));
            EXCEPTION_OR_NULL = lookup.findStatic(Result.class, "exceptionOrNull-impl",
                    MethodType.methodType(Throwable.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Result<?> result;

    public j(Object value) {
        try {
            // An i_2 holder is unwrapped before boxing, so the held Result wraps the real
            // Result.Failure, as Kotlin's own boxing does.
            this.result = (Result<?>) BOX.invokeExact(i_2.unwrap(value));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Throwable a(Object value) {
        try {
            // Only an i_2 holder is unwrapped here, so a failure held in one gives its exception,
            // and a value that is neither gives null.
            return (Throwable) EXCEPTION_OR_NULL.invokeExact(i_2.unwrap(value));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object unwrap(Object value) {
        return value instanceof j ? ((j) value).result : value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof j && result.equals(((j) other).result);
    }

    @Override
    public int hashCode() {
        return result.hashCode();
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
