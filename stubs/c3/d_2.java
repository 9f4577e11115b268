// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore under its shrunk name
// c3.d_2: wraps one (of); the members the code reaches hand on to it.
package c3;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class d_2 {
    public final EventStore real;

    private d_2(EventStore real) {
        this.real = real;
    }

    public static d_2 of(EventStore real) {
        return real == null ? null : new d_2(real);
    }

    /** cleanUp(): drops expired events, returns how many. */
    public int cleanUp() {
        return real.cleanUp();
    }
}
