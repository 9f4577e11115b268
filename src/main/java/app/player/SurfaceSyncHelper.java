/*
 * Two thin wrappers: one builds a SurfaceSyncGroup under a fixed name, the other sets a
 * SurfaceView's surface lifecycle to mode 2.
 */
package app.player;

import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SurfaceSyncHelper {
   public static SurfaceSyncGroup createGroup() {
      return new SurfaceSyncGroup("exo-sync-b-334901521");
   }

   public static void applyLifecycle(SurfaceView surfaceView) {
      surfaceView.setSurfaceLifecycle(2);
   }
}
