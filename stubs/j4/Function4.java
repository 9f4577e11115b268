// Stand-in for kotlin.jvm.functions.Function4 under the invented name j4.Function4. It extends
// the shrunk j4.g (the same real type), so the project's objects of this name also pass where
// the code casts to j4.g; an implementation defines invoke or j.
package j4;

public interface Function4 extends g, W3.Function {
    @Override
    default Object j(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
