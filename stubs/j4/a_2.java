// Stand-in for kotlin.jvm.functions.Function0 under the shrunk name j4.a_2 (invoke is d).
package j4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, W3.c_2 {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
