// Stand-in for androidx.compose.ui.input.key.KeyEventType's equals-impl0 under the invented name
// numbers.Numbers: hasBit(type, other) compares two key event types (the unboxed ints, 1 = KeyUp,
// 2 = KeyDown), handing on to the same member as a.a_2.D.
package numbers;

public final class Numbers {
    private Numbers() {
    }

    public static boolean hasBit(int type, int other) {
        return a.a_2.D(type, other);
    }
}
