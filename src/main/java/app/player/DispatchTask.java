/*
 * Serves as a no-argument callback. Each call to d forwards the same final holders to
 * HomeSlot.openSettings and then returns W3.n_2.a, so it can be run more than once with identical
 * arguments.
 */
package app.player;

/**
 * Deferred call holding five states that are handed unchanged to HomeSlot.openSettings.
 * caseIndex is stored but changes nothing about the call.
 */
public final class DispatchTask implements j4.a_2 {
    public final int caseIndex;
    public final J.e0_2 stateFirst;
    public final J.e0_2 stateSecond;
    public final J.e0_2 stateThird;
    public final J.e0_2 stateFourth;
    public final J.e0_2 stateFifth;

    /**
     * caseIndex comes last in the parameter list but is assigned first; each state parameter goes
     * to the field of the same name.
     */
    public DispatchTask(J.e0_2 stateFirst, J.e0_2 stateSecond, J.e0_2 stateThird, J.e0_2 stateFourth, J.e0_2 stateFifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.stateFifth = stateFifth;
    }

    // Every variant runs the same state update.
    @Override
    public final Object d() {
        // 0, 1 and every other value, negatives included, reach the same call with the same
        // argument order.
        switch (caseIndex) {
            case 0: {
                J.e0_2 first = stateFirst;
                J.e0_2 second = stateSecond;
                J.e0_2 third = stateThird;
                J.e0_2 fourth = stateFourth;
                // The fifth holder is read straight from the field, while the first four go
                // through locals. The values passed are the same either way.
                HomeSlot.openSettings(first, second, third, fourth, this.stateFifth);
                return W3.n_2.a;
            }
            case 1: {
                J.e0_2 first = stateFirst;
                J.e0_2 second = stateSecond;
                J.e0_2 third = stateThird;
                J.e0_2 fourth = stateFourth;
                HomeSlot.openSettings(first, second, third, fourth, this.stateFifth);
                return W3.n_2.a;
            }
            default: {
                J.e0_2 first = stateFirst;
                J.e0_2 second = stateSecond;
                J.e0_2 third = stateThird;
                J.e0_2 fourth = stateFourth;
                HomeSlot.openSettings(first, second, third, fourth, this.stateFifth);
                return W3.n_2.a;
            }
        }
    }
}
