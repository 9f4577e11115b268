// Stand-in for media3's ExoPlayerImplInternal under the invented name F1.PlaybackSession. The real class is
// final and package-private and keeps its renderer holders and analytics collector private; media3 posts
// its renderer-ready lambda (BackgroundTask kind 1) itself. This holds the two parts that lambda reads:
// the renderer slots (renderers[i].renderer) and the analytics collector (dispatcher).
package F1;

import androidx.media3.exoplayer.Renderer;

public final class PlaybackSession {
    public final Slot[] renderers;
    public final G1.Dispatcher dispatcher;

    public PlaybackSession(Renderer[] renderers, G1.Dispatcher dispatcher) {
        this.renderers = new Slot[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            this.renderers[i] = new Slot(renderers[i]);
        }
        this.dispatcher = dispatcher;
    }

    /** One renderer position (media3's RendererHolder). */
    public static final class Slot {
        public final Renderer renderer;

        public Slot(Renderer renderer) {
            this.renderer = renderer;
        }
    }
}
