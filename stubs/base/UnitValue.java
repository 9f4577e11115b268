// Stand-in for kotlin.Unit under the invented name base.UnitValue (INSTANCE = Unit.INSTANCE; Unit is final, so only its instance is offered).
package base;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
