// Stand-in for com.google.android.datatransport.runtime.EventInternal under its shrunk name U2.h_2: wraps one (of).
package U2;

import com.google.android.datatransport.runtime.EventInternal;

public final class h_2 {
    public final EventInternal real;

    private h_2(EventInternal real) {
        this.real = real;
    }

    public static h_2 of(EventInternal real) {
        return real == null ? null : new h_2(real);
    }
}
