// Stand-in for kotlin.jvm.functions.Function1 under the invented name j4.Consumer. It extends
// the shrunk j4.c_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.c_2; an implementation defines invoke or c.
package j4;

public interface Consumer extends c_2, W3.Function {
    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return c(p1);
    }
}
