// Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.Callback. It extends
// the shrunk j4.a_2 (the same real type), so the project's objects of this name also pass where
// the code casts to j4.a_2; an implementation defines invoke or run, and d hands on to invoke.
package functions;

public interface Callback extends j4.a_2 {
    @Override
    default Object d() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
