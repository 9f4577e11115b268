// Stand-in for kotlin.jvm.functions.Function4 under the shrunk name j4.g (invoke is j).
package j4;

public interface g extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, W3.c_2 {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
