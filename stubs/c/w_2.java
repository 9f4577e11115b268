// Stand-in for androidx.activity.OnBackPressedDispatcher under the shrunk name c.w_2. The dispatcher is final:
// this holds the real one (real); a real one handed to project code is wrapped (of).
package c;

import androidx.activity.OnBackPressedDispatcher;

public final class w_2 {
    public final OnBackPressedDispatcher real;
    /** The activity's OnBackInvokedDispatcher, set by the project before it calls c (the real invokedDispatcher). */
    public android.window.OnBackInvokedDispatcher e;
    /** Mirror of the real hasEnabledCallbacks(), taken when the dispatcher is wrapped. */
    public boolean g;

    private w_2(OnBackPressedDispatcher real) {
        this.real = real;
        this.g = real.hasEnabledCallbacks();
    }

    /** c(g): the private updateBackInvokedCallbackState; setOnBackInvokedDispatcher(e) stores e and runs it with the real flag. */
    public void c(boolean enabled) {
        real.setOnBackInvokedDispatcher(e);
    }

    public static w_2 of(OnBackPressedDispatcher d) {
        return d == null ? null : new w_2(d);
    }
}
