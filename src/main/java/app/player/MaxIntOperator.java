/*
 * IntBinaryOperator whose result is the larger of its two ints. Every branch of the switch,
 * including the default, calls Math.max, so mode never changes the result: applyAsInt(-3, 7) gives
 * 7 for any mode.
 */
package app.player;

import java.util.function.IntBinaryOperator;

public final class MaxIntOperator implements IntBinaryOperator {
    public final int mode;

    public MaxIntOperator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int applyAsInt(int left, int right) {
        switch (mode) {
            case 0:
                return  Math.max(left, right);
            case 1:
                return  Math.max(left, right);
            case 2:
                return  Math.max(left, right);
            default:
                return  Math.max(left, right);
        }
    }
}
