// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under the shrunk name c.x_2 (a =
// getOnBackPressedDispatcher, seen as c.w_2). A holder of the real owner (real); a real one handed to project
// code is wrapped (of).
package c;

import androidx.activity.OnBackPressedDispatcherOwner;

public final class x_2 {
    public final OnBackPressedDispatcherOwner real;

    private x_2(OnBackPressedDispatcherOwner real) {
        this.real = real;
    }

    public static x_2 of(OnBackPressedDispatcherOwner o) {
        return o == null ? null : new x_2(o);
    }

    /** getOnBackPressedDispatcher(). */
    public w_2 a() {
        return w_2.of(real.getOnBackPressedDispatcher());
    }
}
