// Stand-in for the static holder R8 merged under G1.l_2 (API 34 outlines): w(root, transaction) =
// AttachedSurfaceControl.applyTransactionOnDraw.
package G1;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class l_2 {
    private l_2() {}

    public static boolean w(AttachedSurfaceControl rootSurfaceControl, SurfaceControl.Transaction transaction) {
        return rootSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
