// Stand-in for androidx.savedstate.SavedStateRegistry under its shrunk name L2.e. The registry is final: this holds
// the real one; f(allowed) is the field isAllowingSavingState that its lifecycle observer sets on ON_START / ON_STOP,
// handed on to the real setter.
package L2;

import androidx.savedstate.SavedStateRegistry;

public final class e {
    public final SavedStateRegistry real;

    public e(SavedStateRegistry real) {
        this.real = real;
    }

    public void f(boolean allowed) {
        real.setAllowingSavingState$savedstate_release(allowed);
    }
}
