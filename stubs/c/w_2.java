// Stand-in for androidx.activity.OnBackPressedDispatcher under the shrunk name c.w_2. The dispatcher is final:
// this holds the real one (real); a real one handed to project code is wrapped (of).
package c;

import androidx.activity.OnBackPressedDispatcher;

public final class w_2 {
    public final OnBackPressedDispatcher real;

    private w_2(OnBackPressedDispatcher real) {
        this.real = real;
    }

    public static w_2 of(OnBackPressedDispatcher d) {
        return d == null ? null : new w_2(d);
    }
}
