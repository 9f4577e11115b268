// Stand-in for kotlin.jvm.functions.Function0 under the invented name j4.Function0. It extends
// the shrunk j4.a_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.a_2; an implementation defines invoke or d.
package j4;

public interface Function0 extends a_2, W3.Function {
    @Override
    default Object d() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return d();
    }
}
