// Stand-in for kotlin.jvm.functions.Function0 under the invented name actions.Action. It extends the
// shrunk j4.a_2 (the same real type); perform() and run() hand on to invoke.
package actions;

public interface Action extends j4.a_2 {
    default Object perform() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }
}
