// Stand-in for kotlin.jvm.functions.Function3 under the invented name functions.Function3. It extends
// the shrunk j4.f_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.f_2; g hands on to invoke.
package functions;

public interface Function3 extends j4.f_2 {
    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    Object invoke(Object p1, Object p2, Object p3);
}
