// Stand-in for com.google.android.gms.cast.framework.CastContext under its shrunk name j3.a_2. a(context) is
// CastContext.getSharedInstance(context), wrapped; b mirrors the session manager (getSessionManager(), whose
// main-thread check the code makes itself through t3.r_2.b()), and b.b(stopCasting) is endCurrentSession.
// Google Play services is on no machine here, so getSharedInstance fails there: the stand-in for the session
// side is then a context whose session manager has no current session, and ending it does nothing, as the
// real SessionManager does when no session is running.
package j3;

import android.content.Context;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

public final class a_2 {
    private static a_2 shared;

    public final CastContext real;
    public final Sessions b;

    private a_2(CastContext real) {
        this.real = real;
        this.b = new Sessions(real == null ? null : real.getSessionManager());
    }

    /** CastContext.getSharedInstance(context); the session-side stand-in where Play services is missing. */
    public static synchronized a_2 a(Context context) {
        CastContext castContext;
        try {
            castContext = CastContext.getSharedInstance(context);
        } catch (RuntimeException | LinkageError noPlayServices) {
            castContext = null;
        }
        if (shared == null || shared.real != castContext) shared = new a_2(castContext);
        return shared;
    }

    /** The SessionManager: b(stopCasting) = endCurrentSession(stopCasting). */
    public static final class Sessions {
        public final SessionManager real;

        Sessions(SessionManager real) {
            this.real = real;
        }

        public void b(boolean stopCasting) {
            if (real != null) real.endCurrentSession(stopCasting);
        }
    }
}
