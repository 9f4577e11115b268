// Stand-in for the R8-merged helper ee (API 34 outline of PlayerView.SurfaceSyncGroupCompatV34.postRegister) as
// app.player code names it: a() = new SurfaceSyncGroup("exo-sync-b-334901521"), the group media3 creates.
package app.player;

import android.window.SurfaceSyncGroup;

public final class ee {
    private ee() {}

    public static SurfaceSyncGroup a() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
