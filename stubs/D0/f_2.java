// Stand-in for the static holder R8 merged under D0.f_2 (API outlines): e() = new SurfaceControl.Transaction().
package D0;

import android.view.SurfaceControl;

public final class f_2 {
    private f_2() {}

    public static SurfaceControl.Transaction e() {
        return new SurfaceControl.Transaction();
    }
}
