package org.jallero.host;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The device's video output as the app's player sees it: Robolectric's SurfaceView holder has no
 * surface, so a player on a PlayerView renders no picture and never reports its first frame. Here
 * each SurfaceView's holder carries a valid surface (over a SurfaceTexture) from the start, as a
 * shown SurfaceView has on a device, so the video renderer releases its frames to it.
 */
@Implements(SurfaceView.class)
public class HostSurfaceView extends ShadowSurfaceView {
    private final Holder holder = new Holder();

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    /** Robolectric's holder, with a surface the size of a 1080p picture. */
    public static final class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
        private final Surface surface = new Surface(new SurfaceTexture(0));

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, 1920, 1080);
        }
    }
}
