// Stand-in for kotlin.jvm.functions.Function2 under the invented name functions.Function2. It extends
// the shrunk j4.e (the same real type), so the project's objects of this name also pass where
// the code casts to j4.e; i hands on to invoke.
package functions;

public interface Function2 extends j4.e {
    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    Object invoke(Object p1, Object p2);
}
