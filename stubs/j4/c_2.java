// Stand-in for kotlin.jvm.functions.Function1 under the shrunk name j4.c_2 (invoke is c).
package j4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, W3.c_2 {
    Object c(Object p1);

    @Override
    default Object invoke(Object p1) {
        return c(p1);
    }
}
