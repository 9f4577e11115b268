/*
 * Static helpers for startup. publishValue sets a state to a wrapped value and then applies
 * pending global snapshot changes. reportSlowStart writes one diagnostic entry the first time it
 * runs.
 */
package app.player;

import app.sets.B_2;

import T.d_2;
import T.p_2;

public abstract class StartupWatchdog {


    /**
     * Set by reportSlowStart; calls made after it is set return without writing.
     */
    public static volatile boolean startupWarned = false;
    public static volatile W3.g cachedResult = null;
    public static final W3.k_2 lazyHolder = a.a_2.J(new DefaultValueProvider(2));

    public static void publishValue(J.l0_2 state, Object provider) {
        Object obj = new W3.j(provider);
        state.setValue(obj);
        boolean box = false;
        // apply the global snapshot if it has pending changes
        synchronized (p_2.b) {
            B_2 kernel = ((d_2) p_2.i.get()).h;
            if (kernel != null && kernel.h()) {
                box = true;
            }
        }
        // p_2.a() runs after the lock on p_2.b is released, while the check itself is done under
        // the lock.
        if (box) {
            p_2.a();
        }
    }


    public static void reportSlowStart() {
        if (!startupWarned) {
            startupWarned = true;
            try {
                X3.l_2 deque = DiagnosticLog.entries;
                DiagnosticLog.appendEntry("slow start", "", "playlists list not read after 8 s, read on the screen", DiagnosticLog.buildRedactionHints(null));
            } catch (Throwable th) {
                // Any failure while logging is caught and passed to n_2.s, and the method still
                // returns normally.
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
    }
}
