// Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.Function0. It extends
// the shrunk j4.a_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.a_2; d hands on to invoke.
package functions;

public interface Function0 extends j4.a_2 {
    @Override
    default Object d() {
        return invoke();
    }

    @Override
    Object invoke();
}
