// Stand-in for kotlin.jvm.functions.Function2 under the invented name j4.Function2. It extends
// the shrunk j4.e (the same real type), so the project's objects of this name also pass where
// the code casts to j4.e; an implementation defines invoke or i.
package j4;

public interface Function2 extends e, W3.Function {
    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
