// Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.Lambda1. It extends
// the shrunk j4.c_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.c_2; c hands on to invoke.
package functions;

public interface Lambda1 extends j4.c_2 {
    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }

    @Override
    Object invoke(Object p1);
}
