// Stand-in for kotlin.Unit under the invented name core.Unit (INSTANCE = Unit.INSTANCE; Unit is final, so only its instance is offered).
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
