// Stand-in for kotlin.Unit under the invented name W3.Unit (a and INSTANCE = Unit.INSTANCE; Unit is final, so only its instance is offered).
package W3;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
