// Stand-in for androidx.media3.exoplayer.DefaultRenderersFactory under the invented name app.work.NetworkMonitor
// (as app/player/GuideKt.kt createPlayer uses it: NetworkMonitor(ctx, 1).apply { mode; fallbackEnabled; selector }).
// The Kotlin property writes go to the setters, which hand on to the real setters; the getters read the value last
// set (the real factory has no getters). The int is the extension renderer mode.
// Not served here: app/work/TaskRunnable kinds 1/2 use the same invented name for media3's NetworkTypeObserver
// (fields executor, updateType), a different class.
package app.work;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public class NetworkMonitor extends DefaultRenderersFactory {
    private int mode;
    private boolean fallbackEnabled;
    private MediaCodecSelector selector = MediaCodecSelector.DEFAULT;

    public NetworkMonitor(Context context, int extensionRendererMode) {
        super(context);
        setMode(extensionRendererMode);
    }

    public int getMode() { return mode; }

    public void setMode(int extensionRendererMode) {
        setExtensionRendererMode(extensionRendererMode);
        this.mode = extensionRendererMode;
    }

    public boolean getFallbackEnabled() { return fallbackEnabled; }

    public void setFallbackEnabled(boolean enabled) {
        setEnableDecoderFallback(enabled);
        this.fallbackEnabled = enabled;
    }

    public MediaCodecSelector getSelector() { return selector; }

    public void setSelector(MediaCodecSelector selector) {
        setMediaCodecSelector(selector);
        this.selector = selector;
    }
}
