// Stand-in for kotlin.jvm.functions.Function2 under the invented name functions.BiCallback. It extends
// the shrunk j4.e (the same real type), so the project's objects of this name also pass where
// the code casts to j4.e; an implementation defines invoke or call, and i hands on to invoke.
package functions;

public interface BiCallback extends j4.e {
    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    default Object call(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
}
