// Stand-in for kotlin.jvm.functions.Function2 under the shrunk name j4.e (invoke is i).
package j4;

public interface e extends kotlin.jvm.functions.Function2<Object, Object, Object>, W3.c_2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
