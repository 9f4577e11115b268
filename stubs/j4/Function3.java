// Stand-in for kotlin.jvm.functions.Function3 under the invented name j4.Function3. It extends
// the shrunk j4.f_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.f_2; an implementation defines invoke or g.
package j4;

public interface Function3 extends f_2, W3.Function {
    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
