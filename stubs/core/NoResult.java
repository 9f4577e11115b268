// Stand-in for kotlin.Unit under the invented name core.NoResult (VALUE = Unit.INSTANCE; Unit is final, so only its instance is offered).
package core;

public final class NoResult {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
