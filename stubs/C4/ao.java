// Stand-in for androidx.media3.ui.PlayerView.SurfaceSyncGroupCompatV34 (package-private) under its shrunk name C4.ao:
// k is its surfaceSyncGroup, set when a surface registers.
package C4;

import android.window.SurfaceSyncGroup;

public final class ao {
    public SurfaceSyncGroup k;
}
