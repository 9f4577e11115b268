// Stand-in for kotlin.Unit under the invented name results.Done (VALUE = Unit.INSTANCE; Unit is final, so only its instance is offered).
package results;

public final class Done {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
