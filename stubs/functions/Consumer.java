// Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.Consumer. It extends
// the shrunk j4.c_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.c_2; an implementation defines invoke or accept, and c hands on to invoke.
package functions;

public interface Consumer extends j4.c_2 {
    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }

    default Object accept(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return accept(p1);
    }
}
