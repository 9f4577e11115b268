// Stand-in for kotlin.jvm.functions.Function3 under the shrunk name j4.f_2 (invoke is g).
package j4;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, W3.c_2 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
