// Stand-in for kotlin.Unit under its shrunk name W3.n_2 (a = Unit.INSTANCE; Unit is final, so only its instance is offered).
package W3;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n_2() {
    }
}
