// Stand-in for com.google.android.gms.common.internal.Preconditions under its shrunk name t3.r_2:
// b() = checkMainThread() (inlined from CastContext.getSessionManager()).
package t3;

import com.google.android.gms.common.internal.Preconditions;

public final class r_2 {
    private r_2() {
    }

    /** checkMainThread(). */
    public static void b() {
        Preconditions.checkMainThread();
    }
}
