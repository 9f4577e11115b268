// Stand-in for media3's ExoPlayerImpl under its shrunk name F1.E_2 (its BasePlayer part is O2.c_2).
// ExoPlayerImpl is final and package-private, so this wraps the real ExoPlayer (of) and implements ExoPlayer by
// delegating every member; the app's player is this wrapper, so casts to F1.E_2 / O2.c_2 hold. Player listeners
// are adapted so that onEvents hands the wrapper, not the real player, back into app code.
// Mirrors of inlined getters: P = getVideoFormat(), Q = getAudioFormat(), a0 = getVideoDecoderCounters(),
// refreshed by F0() (the inlined verifyApplicationThread() the code calls before reading them);
// m = the listener set (m.a(l) = addListener).
// It is also a y1.M_2 (the shrunk Player members: o/G/E), a media.MetricsOwner and a watch.WatchGroupsHolder
// (the app casts its player to those invented names).
package F1;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Presents a real ExoPlayer as the app's player type. Each Player and ExoPlayer call goes straight
 * to real, while the shrunk-name members either forward to it or read mirror fields that only F0()
 * fills. Listeners reach the real player through one Adapter per listener, kept in adapters, so
 * removeListener can find the object the real player actually holds.
 */
public class E_2 extends O2.c_2 implements ExoPlayer, y1.M_2, media.MetricsOwner, watch.WatchGroupsHolder {
    private static final Map<ExoPlayer, WeakReference<E_2>> CACHE = new WeakHashMap<>();

    public final ExoPlayer real;
    private final Map<Player.Listener, Adapter> adapters = new HashMap<>();
    public final Listeners m = new Listeners();
    public y1.o_2 P;
    public y1.o_2 Q;
    public Counters a0;

    protected E_2(ExoPlayer real) {
        this.real = real;
    }

    /** The wrapper of a real player (one per player); a wrapper is returned as it is. */
    public static E_2 of(ExoPlayer player) {
        if (player == null || player instanceof E_2) return (E_2) player;
        synchronized (CACHE) {
            WeakReference<E_2> ref = CACHE.get(player);
            E_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new E_2(player);
                CACHE.put(player, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    // ---- shrunk members ----

    /** prepare(). */
    public void a() { real.prepare(); }

    /** getPlayerError(), wrapped. */
    public y1.G_2 b() { return y1.G_2.of(real.getPlayerError()); }

    /** getPlaybackState(). */
    public int c() { return real.getPlaybackState(); }

    /** getPlayWhenReady(). */
    public boolean l() { return real.getPlayWhenReady(); }

    /** getCurrentPosition(). */
    public long K() { return real.getCurrentPosition(); }

    /** getDuration(). */
    public long B() { return real.getDuration(); }

    /** getTotalBufferedDuration(). */
    public long j() { return real.getTotalBufferedDuration(); }

    /** stop(). */
    public void z0() { real.stop(); }

    /** addListener(listener). */
    public void c0(Player.Listener listener) { addListener(listener); }

    /** addAnalyticsListener(listener). */
    public void c0(AnalyticsListener listener) { real.addAnalyticsListener(listener); }

    /** addAnalyticsListener(listener) for a MediaMetricsListener (G1.n_2 holds the real one). */
    public void c0(G1.n_2 listener) { real.addAnalyticsListener(listener.real); }

    /** removeAnalyticsListener(listener). */
    public void q0(AnalyticsListener listener) { real.removeAnalyticsListener(listener); }

    /** removeListener(listener). */
    public void q0(Player.Listener listener) { removeListener(listener); }

    /** removeListener(listener). */
    public void n(Player.Listener listener) { removeListener(listener); }

    /** addAnalyticsListener(listener). */
    public void z(AnalyticsListener listener) { real.addAnalyticsListener(listener); }

    /** setSeekParameters(seekParameters). */
    public void w0(SeekParameters seekParameters) { real.setSeekParameters(seekParameters); }

    /** setMediaSources(sources, startIndex, startPositionMs); R8 kept the internal reset flag. */
    public void t0(List<MediaSource> sources, int startIndex, long startPositionMs, boolean resetToDefaultPosition) {
        if (resetToDefaultPosition) real.setMediaSources(sources, true);
        else real.setMediaSources(sources, startIndex, startPositionMs);
    }

    /** The inlined verifyApplicationThread(); refreshes the mirrored getters read after it. */
    public void F0() {
        // Unlike ExoPlayerImpl.verifyApplicationThread, this does no check of the calling thread.
        // Its only effect is to refresh the mirrors. P, Q and a0 stay null until the first call
        // and keep the values from the last call until the next one. The real getVideoFormat(),
        // getAudioFormat() and getVideoDecoderCounters() would give the current values on every
        // read.
        P = y1.o_2.of(real.getVideoFormat());
        Q = y1.o_2.of(real.getAudioFormat());
        DecoderCounters counters = real.getVideoDecoderCounters();
        // The real getVideoDecoderCounters() can return null, for example before a video decoder
        // is enabled, so a0 is null then rather than a Counters holding null.
        a0 = counters == null ? null : new Counters(counters);
    }

    /** The listener set's shrunk members: a(listener) = add. */
    public final class Listeners {
        public void a(Player.Listener listener) { addListener(listener); }
    }

    /** DecoderCounters fields read under their shrunk names (e = renderedOutputBufferCount), copied by F0(). */
    public static final class Counters {
        public final DecoderCounters real;
        public final int e;

        Counters(DecoderCounters real) {
            this.real = real;
            real.ensureUpdated();
            // e is a copy taken once, when F0() builds this object, after ensureUpdated() has
            // brought the counters up to date. It does not grow as frames are rendered, unlike the
            // live renderedOutputBufferCount field of the real DecoderCounters, which code in the
            // library reads directly. A fresh F0() call is needed for a newer count.
            this.e = real.renderedOutputBufferCount;
        }
    }

    // ---- Player / ExoPlayer ----

    @Override public void addListener(Player.Listener listener) {
        Adapter adapter;
        synchronized (adapters) {
            adapter = adapters.get(listener);
            if (adapter == null) {
                adapter = new Adapter(listener);
                adapters.put(listener, adapter);
            }
        }
        real.addListener(adapter);
    }

    @Override public void removeListener(Player.Listener listener) {
        Adapter adapter;
        synchronized (adapters) {
            adapter = adapters.remove(listener);
        }
        real.removeListener(adapter != null ? adapter : listener);
    }

    @Override public androidx.media3.exoplayer.ExoPlaybackException getPlayerError() { return real.getPlayerError(); }
    @Override public void addAudioOffloadListener(androidx.media3.exoplayer.ExoPlayer.AudioOffloadListener p0) { real.addAudioOffloadListener(p0); }
    @Override public void removeAudioOffloadListener(androidx.media3.exoplayer.ExoPlayer.AudioOffloadListener p0) { real.removeAudioOffloadListener(p0); }
    @Override public androidx.media3.exoplayer.analytics.AnalyticsCollector getAnalyticsCollector() { return real.getAnalyticsCollector(); }
    @Override public void addAnalyticsListener(androidx.media3.exoplayer.analytics.AnalyticsListener p0) { real.addAnalyticsListener(p0); }
    @Override public void removeAnalyticsListener(androidx.media3.exoplayer.analytics.AnalyticsListener p0) { real.removeAnalyticsListener(p0); }
    @Override public int getRendererCount() { return real.getRendererCount(); }
    @Override public int getRendererType(int p0) { return real.getRendererType(p0); }
    @Override public androidx.media3.exoplayer.Renderer getRenderer(int p0) { return real.getRenderer(p0); }
    @Override public androidx.media3.exoplayer.trackselection.TrackSelector getTrackSelector() { return real.getTrackSelector(); }
    @Override public androidx.media3.exoplayer.source.TrackGroupArray getCurrentTrackGroups() { return real.getCurrentTrackGroups(); }
    @Override public androidx.media3.exoplayer.trackselection.TrackSelectionArray getCurrentTrackSelections() { return real.getCurrentTrackSelections(); }
    @Override public android.os.Looper getPlaybackLooper() { return real.getPlaybackLooper(); }
    @Override public androidx.media3.common.util.Clock getClock() { return real.getClock(); }
    @Override public void prepare(androidx.media3.exoplayer.source.MediaSource p0) { real.prepare(p0); }
    @Override public void prepare(androidx.media3.exoplayer.source.MediaSource p0, boolean p1, boolean p2) { real.prepare(p0, p1, p2); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> p0) { real.setMediaSources(p0); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> p0, boolean p1) { real.setMediaSources(p0, p1); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> p0, int p1, long p2) { real.setMediaSources(p0, p1, p2); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource p0) { real.setMediaSource(p0); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource p0, long p1) { real.setMediaSource(p0, p1); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource p0, boolean p1) { real.setMediaSource(p0, p1); }
    @Override public void addMediaSource(androidx.media3.exoplayer.source.MediaSource p0) { real.addMediaSource(p0); }
    @Override public void addMediaSource(int p0, androidx.media3.exoplayer.source.MediaSource p1) { real.addMediaSource(p0, p1); }
    @Override public void addMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> p0) { real.addMediaSources(p0); }
    @Override public void addMediaSources(int p0, java.util.List<androidx.media3.exoplayer.source.MediaSource> p1) { real.addMediaSources(p0, p1); }
    @Override public void setShuffleOrder(androidx.media3.exoplayer.source.ShuffleOrder p0) { real.setShuffleOrder(p0); }
    @Override public androidx.media3.exoplayer.source.ShuffleOrder getShuffleOrder() { return real.getShuffleOrder(); }
    @Override public void setPreloadConfiguration(androidx.media3.exoplayer.ExoPlayer.PreloadConfiguration p0) { real.setPreloadConfiguration(p0); }
    @Override public androidx.media3.exoplayer.ExoPlayer.PreloadConfiguration getPreloadConfiguration() { return real.getPreloadConfiguration(); }
    @Override public void replaceMediaItem(int p0, androidx.media3.common.MediaItem p1) { real.replaceMediaItem(p0, p1); }
    @Override public void replaceMediaItems(int p0, int p1, java.util.List<androidx.media3.common.MediaItem> p2) { real.replaceMediaItems(p0, p1, p2); }
    @Override public void setAudioSessionId(int p0) { real.setAudioSessionId(p0); }
    @Override public int getAudioSessionId() { return real.getAudioSessionId(); }
    @Override public void setAuxEffectInfo(androidx.media3.common.AuxEffectInfo p0) { real.setAuxEffectInfo(p0); }
    @Override public void clearAuxEffectInfo() { real.clearAuxEffectInfo(); }
    @Override public void setPreferredAudioDevice(android.media.AudioDeviceInfo p0) { real.setPreferredAudioDevice(p0); }
    @Override public void setSkipSilenceEnabled(boolean p0) { real.setSkipSilenceEnabled(p0); }
    @Override public boolean getSkipSilenceEnabled() { return real.getSkipSilenceEnabled(); }
    @Override public void setScrubbingModeEnabled(boolean p0) { real.setScrubbingModeEnabled(p0); }
    @Override public boolean isScrubbingModeEnabled() { return real.isScrubbingModeEnabled(); }
    @Override public void setScrubbingModeParameters(androidx.media3.exoplayer.ScrubbingModeParameters p0) { real.setScrubbingModeParameters(p0); }
    @Override public androidx.media3.exoplayer.ScrubbingModeParameters getScrubbingModeParameters() { return real.getScrubbingModeParameters(); }
    @Override public void setVideoEffects(java.util.List<androidx.media3.common.Effect> p0) { real.setVideoEffects(p0); }
    @Override public void setVideoScalingMode(int p0) { real.setVideoScalingMode(p0); }
    @Override public int getVideoScalingMode() { return real.getVideoScalingMode(); }
    @Override public void setVideoChangeFrameRateStrategy(int p0) { real.setVideoChangeFrameRateStrategy(p0); }
    @Override public int getVideoChangeFrameRateStrategy() { return real.getVideoChangeFrameRateStrategy(); }
    @Override public void setVideoFrameMetadataListener(androidx.media3.exoplayer.video.VideoFrameMetadataListener p0) { real.setVideoFrameMetadataListener(p0); }
    @Override public void clearVideoFrameMetadataListener(androidx.media3.exoplayer.video.VideoFrameMetadataListener p0) { real.clearVideoFrameMetadataListener(p0); }
    @Override public void setCameraMotionListener(androidx.media3.exoplayer.video.spherical.CameraMotionListener p0) { real.setCameraMotionListener(p0); }
    @Override public void clearCameraMotionListener(androidx.media3.exoplayer.video.spherical.CameraMotionListener p0) { real.clearCameraMotionListener(p0); }
    @Override public androidx.media3.exoplayer.PlayerMessage createMessage(androidx.media3.exoplayer.PlayerMessage.Target p0) { return real.createMessage(p0); }
    @Override public void setSeekParameters(androidx.media3.exoplayer.SeekParameters p0) { real.setSeekParameters(p0); }
    @Override public androidx.media3.exoplayer.SeekParameters getSeekParameters() { return real.getSeekParameters(); }
    @Override public void setForegroundMode(boolean p0) { real.setForegroundMode(p0); }
    @Override public void setPauseAtEndOfMediaItems(boolean p0) { real.setPauseAtEndOfMediaItems(p0); }
    @Override public boolean getPauseAtEndOfMediaItems() { return real.getPauseAtEndOfMediaItems(); }
    @Override public androidx.media3.common.Format getAudioFormat() { return real.getAudioFormat(); }
    @Override public androidx.media3.common.Format getVideoFormat() { return real.getVideoFormat(); }
    @Override public androidx.media3.exoplayer.DecoderCounters getAudioDecoderCounters() { return real.getAudioDecoderCounters(); }
    @Override public androidx.media3.exoplayer.DecoderCounters getVideoDecoderCounters() { return real.getVideoDecoderCounters(); }
    @Override public void setHandleAudioBecomingNoisy(boolean p0) { real.setHandleAudioBecomingNoisy(p0); }
    @Override public void setWakeMode(int p0) { real.setWakeMode(p0); }
    @Override public void setPriority(int p0) { real.setPriority(p0); }
    @Override public void setPriorityTaskManager(androidx.media3.common.PriorityTaskManager p0) { real.setPriorityTaskManager(p0); }
    @Override public boolean isSleepingForOffload() { return real.isSleepingForOffload(); }
    @Override public boolean isTunnelingEnabled() { return real.isTunnelingEnabled(); }
    @Override public void release() { real.release(); }
    @Override public boolean isReleased() { return real.isReleased(); }
    @Override public void setImageOutput(androidx.media3.exoplayer.image.ImageOutput p0) { real.setImageOutput(p0); }
    @Override public android.os.Looper getApplicationLooper() { return real.getApplicationLooper(); }
    @Override public void setMediaItems(java.util.List<androidx.media3.common.MediaItem> p0) { real.setMediaItems(p0); }
    @Override public void setMediaItems(java.util.List<androidx.media3.common.MediaItem> p0, boolean p1) { real.setMediaItems(p0, p1); }
    @Override public void setMediaItems(java.util.List<androidx.media3.common.MediaItem> p0, int p1, long p2) { real.setMediaItems(p0, p1, p2); }
    @Override public void setMediaItem(androidx.media3.common.MediaItem p0) { real.setMediaItem(p0); }
    @Override public void setMediaItem(androidx.media3.common.MediaItem p0, long p1) { real.setMediaItem(p0, p1); }
    @Override public void setMediaItem(androidx.media3.common.MediaItem p0, boolean p1) { real.setMediaItem(p0, p1); }
    @Override public void addMediaItem(androidx.media3.common.MediaItem p0) { real.addMediaItem(p0); }
    @Override public void addMediaItem(int p0, androidx.media3.common.MediaItem p1) { real.addMediaItem(p0, p1); }
    @Override public void addMediaItems(java.util.List<androidx.media3.common.MediaItem> p0) { real.addMediaItems(p0); }
    @Override public void addMediaItems(int p0, java.util.List<androidx.media3.common.MediaItem> p1) { real.addMediaItems(p0, p1); }
    @Override public void moveMediaItem(int p0, int p1) { real.moveMediaItem(p0, p1); }
    @Override public void moveMediaItems(int p0, int p1, int p2) { real.moveMediaItems(p0, p1, p2); }
    @Override public void removeMediaItem(int p0) { real.removeMediaItem(p0); }
    @Override public void removeMediaItems(int p0, int p1) { real.removeMediaItems(p0, p1); }
    @Override public void clearMediaItems() { real.clearMediaItems(); }
    @Override public boolean isCommandAvailable(int p0) { return real.isCommandAvailable(p0); }
    @Override public boolean canAdvertiseSession() { return real.canAdvertiseSession(); }
    @Override public androidx.media3.common.Player.Commands getAvailableCommands() { return real.getAvailableCommands(); }
    @Override public void prepare() { real.prepare(); }
    @Override public int getPlaybackState() { return real.getPlaybackState(); }
    @Override public int getPlaybackSuppressionReason() { return real.getPlaybackSuppressionReason(); }
    @Override public boolean isPlaying() { return real.isPlaying(); }
    @Override public void play() { real.play(); }
    @Override public void pause() { real.pause(); }
    @Override public void setPlayWhenReady(boolean p0) { real.setPlayWhenReady(p0); }
    @Override public boolean getPlayWhenReady() { return real.getPlayWhenReady(); }
    @Override public void setRepeatMode(int p0) { real.setRepeatMode(p0); }
    @Override public int getRepeatMode() { return real.getRepeatMode(); }
    @Override public void setShuffleModeEnabled(boolean p0) { real.setShuffleModeEnabled(p0); }
    @Override public boolean getShuffleModeEnabled() { return real.getShuffleModeEnabled(); }
    @Override public boolean isLoading() { return real.isLoading(); }
    @Override public void seekToDefaultPosition() { real.seekToDefaultPosition(); }
    @Override public void seekToDefaultPosition(int p0) { real.seekToDefaultPosition(p0); }
    @Override public void seekTo(long p0) { real.seekTo(p0); }
    @Override public void seekTo(int p0, long p1) { real.seekTo(p0, p1); }
    @Override public long getSeekBackIncrement() { return real.getSeekBackIncrement(); }
    @Override public void seekBack() { real.seekBack(); }
    @Override public long getSeekForwardIncrement() { return real.getSeekForwardIncrement(); }
    @Override public void seekForward() { real.seekForward(); }
    @Override public boolean hasPreviousMediaItem() { return real.hasPreviousMediaItem(); }
    @Override public void seekToPreviousMediaItem() { real.seekToPreviousMediaItem(); }
    @Override public long getMaxSeekToPreviousPosition() { return real.getMaxSeekToPreviousPosition(); }
    @Override public void seekToPrevious() { real.seekToPrevious(); }
    @Override public boolean hasNextMediaItem() { return real.hasNextMediaItem(); }
    @Override public void seekToNextMediaItem() { real.seekToNextMediaItem(); }
    @Override public void seekToNext() { real.seekToNext(); }
    @Override public void setPlaybackParameters(androidx.media3.common.PlaybackParameters p0) { real.setPlaybackParameters(p0); }
    /** setPlaybackParameters(parameters), unwrapped. */
    public void setPlaybackParameters(y1.H_2 parameters) { real.setPlaybackParameters(parameters.real); }
    @Override public void setPlaybackSpeed(float p0) { real.setPlaybackSpeed(p0); }
    @Override public androidx.media3.common.PlaybackParameters getPlaybackParameters() { return real.getPlaybackParameters(); }
    @Override public void stop() { real.stop(); }
    @Override public androidx.media3.common.Tracks getCurrentTracks() { return real.getCurrentTracks(); }
    @Override public androidx.media3.common.TrackSelectionParameters getTrackSelectionParameters() { return real.getTrackSelectionParameters(); }
    @Override public void setTrackSelectionParameters(androidx.media3.common.TrackSelectionParameters p0) { real.setTrackSelectionParameters(p0); }
    @Override public androidx.media3.common.MediaMetadata getMediaMetadata() { return real.getMediaMetadata(); }
    @Override public androidx.media3.common.MediaMetadata getPlaylistMetadata() { return real.getPlaylistMetadata(); }
    @Override public void setPlaylistMetadata(androidx.media3.common.MediaMetadata p0) { real.setPlaylistMetadata(p0); }
    @Override public java.lang.Object getCurrentManifest() { return real.getCurrentManifest(); }
    @Override public androidx.media3.common.Timeline getCurrentTimeline() { return real.getCurrentTimeline(); }
    @Override public int getCurrentPeriodIndex() { return real.getCurrentPeriodIndex(); }
    @Override public int getCurrentWindowIndex() { return real.getCurrentWindowIndex(); }
    @Override public int getCurrentMediaItemIndex() { return real.getCurrentMediaItemIndex(); }
    @Override public int getNextWindowIndex() { return real.getNextWindowIndex(); }
    @Override public int getNextMediaItemIndex() { return real.getNextMediaItemIndex(); }
    @Override public int getPreviousWindowIndex() { return real.getPreviousWindowIndex(); }
    @Override public int getPreviousMediaItemIndex() { return real.getPreviousMediaItemIndex(); }
    @Override public androidx.media3.common.MediaItem getCurrentMediaItem() { return real.getCurrentMediaItem(); }
    @Override public int getMediaItemCount() { return real.getMediaItemCount(); }
    @Override public androidx.media3.common.MediaItem getMediaItemAt(int p0) { return real.getMediaItemAt(p0); }
    @Override public long getDuration() { return real.getDuration(); }
    @Override public long getCurrentPosition() { return real.getCurrentPosition(); }
    @Override public long getBufferedPosition() { return real.getBufferedPosition(); }
    @Override public int getBufferedPercentage() { return real.getBufferedPercentage(); }
    @Override public long getTotalBufferedDuration() { return real.getTotalBufferedDuration(); }
    @Override public boolean isCurrentWindowDynamic() { return real.isCurrentWindowDynamic(); }
    @Override public boolean isCurrentMediaItemDynamic() { return real.isCurrentMediaItemDynamic(); }
    @Override public boolean isCurrentWindowLive() { return real.isCurrentWindowLive(); }
    @Override public boolean isCurrentMediaItemLive() { return real.isCurrentMediaItemLive(); }
    @Override public long getCurrentLiveOffset() { return real.getCurrentLiveOffset(); }
    @Override public boolean isCurrentWindowSeekable() { return real.isCurrentWindowSeekable(); }
    @Override public boolean isCurrentMediaItemSeekable() { return real.isCurrentMediaItemSeekable(); }
    @Override public boolean isPlayingAd() { return real.isPlayingAd(); }
    @Override public int getCurrentAdGroupIndex() { return real.getCurrentAdGroupIndex(); }
    @Override public int getCurrentAdIndexInAdGroup() { return real.getCurrentAdIndexInAdGroup(); }
    @Override public long getContentDuration() { return real.getContentDuration(); }
    @Override public long getContentPosition() { return real.getContentPosition(); }
    @Override public long getContentBufferedPosition() { return real.getContentBufferedPosition(); }
    @Override public androidx.media3.common.AudioAttributes getAudioAttributes() { return real.getAudioAttributes(); }
    @Override public void setVolume(float p0) { real.setVolume(p0); }
    @Override public float getVolume() { return real.getVolume(); }
    @Override public void clearVideoSurface() { real.clearVideoSurface(); }
    @Override public void clearVideoSurface(android.view.Surface p0) { real.clearVideoSurface(p0); }
    @Override public void setVideoSurface(android.view.Surface p0) { real.setVideoSurface(p0); }
    @Override public void setVideoSurfaceHolder(android.view.SurfaceHolder p0) { real.setVideoSurfaceHolder(p0); }
    @Override public void clearVideoSurfaceHolder(android.view.SurfaceHolder p0) { real.clearVideoSurfaceHolder(p0); }
    @Override public void setVideoSurfaceView(android.view.SurfaceView p0) { real.setVideoSurfaceView(p0); }
    @Override public void clearVideoSurfaceView(android.view.SurfaceView p0) { real.clearVideoSurfaceView(p0); }
    @Override public void setVideoTextureView(android.view.TextureView p0) { real.setVideoTextureView(p0); }
    @Override public void clearVideoTextureView(android.view.TextureView p0) { real.clearVideoTextureView(p0); }
    @Override public androidx.media3.common.VideoSize getVideoSize() { return real.getVideoSize(); }
    @Override public androidx.media3.common.util.Size getSurfaceSize() { return real.getSurfaceSize(); }
    @Override public androidx.media3.common.text.CueGroup getCurrentCues() { return real.getCurrentCues(); }
    @Override public androidx.media3.common.DeviceInfo getDeviceInfo() { return real.getDeviceInfo(); }
    @Override public int getDeviceVolume() { return real.getDeviceVolume(); }
    @Override public boolean isDeviceMuted() { return real.isDeviceMuted(); }
    @Override public void setDeviceVolume(int p0) { real.setDeviceVolume(p0); }
    @Override public void setDeviceVolume(int p0, int p1) { real.setDeviceVolume(p0, p1); }
    @Override public void increaseDeviceVolume() { real.increaseDeviceVolume(); }
    @Override public void increaseDeviceVolume(int p0) { real.increaseDeviceVolume(p0); }
    @Override public void decreaseDeviceVolume() { real.decreaseDeviceVolume(); }
    @Override public void decreaseDeviceVolume(int p0) { real.decreaseDeviceVolume(p0); }
    @Override public void setDeviceMuted(boolean p0) { real.setDeviceMuted(p0); }
    @Override public void setDeviceMuted(boolean p0, int p1) { real.setDeviceMuted(p0, p1); }
    @Override public void setAudioAttributes(androidx.media3.common.AudioAttributes p0, boolean p1) { real.setAudioAttributes(p0, p1); }

    /** Hands every callback on to the app's listener, with this wrapper as the player in onEvents. */
    private final class Adapter implements Player.Listener {
        private final Player.Listener listener;
        private final Player player = E_2.this;

        Adapter(Player.Listener listener) { this.listener = listener; }

        @Override public void onEvents(androidx.media3.common.Player p0, androidx.media3.common.Player.Events p1) { listener.onEvents(player, p1); }
        @Override public void onTimelineChanged(androidx.media3.common.Timeline p0, int p1) { listener.onTimelineChanged(p0, p1); }
        @Override public void onMediaItemTransition(androidx.media3.common.MediaItem p0, int p1) { listener.onMediaItemTransition(p0, p1); }
        @Override public void onTracksChanged(androidx.media3.common.Tracks p0) { listener.onTracksChanged(p0); }
        @Override public void onMediaMetadataChanged(androidx.media3.common.MediaMetadata p0) { listener.onMediaMetadataChanged(p0); }
        @Override public void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata p0) { listener.onPlaylistMetadataChanged(p0); }
        @Override public void onIsLoadingChanged(boolean p0) { listener.onIsLoadingChanged(p0); }
        @Override public void onLoadingChanged(boolean p0) { listener.onLoadingChanged(p0); }
        @Override public void onAvailableCommandsChanged(androidx.media3.common.Player.Commands p0) { listener.onAvailableCommandsChanged(p0); }
        @Override public void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters p0) { listener.onTrackSelectionParametersChanged(p0); }
        @Override public void onPlayerStateChanged(boolean p0, int p1) { listener.onPlayerStateChanged(p0, p1); }
        @Override public void onPlaybackStateChanged(int p0) { listener.onPlaybackStateChanged(p0); }
        @Override public void onPlayWhenReadyChanged(boolean p0, int p1) { listener.onPlayWhenReadyChanged(p0, p1); }
        @Override public void onPlaybackSuppressionReasonChanged(int p0) { listener.onPlaybackSuppressionReasonChanged(p0); }
        @Override public void onIsPlayingChanged(boolean p0) { listener.onIsPlayingChanged(p0); }
        @Override public void onRepeatModeChanged(int p0) { listener.onRepeatModeChanged(p0); }
        @Override public void onShuffleModeEnabledChanged(boolean p0) { listener.onShuffleModeEnabledChanged(p0); }
        @Override public void onPlayerError(androidx.media3.common.PlaybackException p0) { listener.onPlayerError(p0); }
        @Override public void onPlayerErrorChanged(androidx.media3.common.PlaybackException p0) { listener.onPlayerErrorChanged(p0); }
        @Override public void onPositionDiscontinuity(int p0) { listener.onPositionDiscontinuity(p0); }
        @Override public void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo p0, androidx.media3.common.Player.PositionInfo p1, int p2) { listener.onPositionDiscontinuity(p0, p1, p2); }
        @Override public void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters p0) { listener.onPlaybackParametersChanged(p0); }
        @Override public void onSeekBackIncrementChanged(long p0) { listener.onSeekBackIncrementChanged(p0); }
        @Override public void onSeekForwardIncrementChanged(long p0) { listener.onSeekForwardIncrementChanged(p0); }
        @Override public void onMaxSeekToPreviousPositionChanged(long p0) { listener.onMaxSeekToPreviousPositionChanged(p0); }
        @Override public void onAudioSessionIdChanged(int p0) { listener.onAudioSessionIdChanged(p0); }
        @Override public void onAudioAttributesChanged(androidx.media3.common.AudioAttributes p0) { listener.onAudioAttributesChanged(p0); }
        @Override public void onVolumeChanged(float p0) { listener.onVolumeChanged(p0); }
        @Override public void onSkipSilenceEnabledChanged(boolean p0) { listener.onSkipSilenceEnabledChanged(p0); }
        @Override public void onDeviceInfoChanged(androidx.media3.common.DeviceInfo p0) { listener.onDeviceInfoChanged(p0); }
        @Override public void onDeviceVolumeChanged(int p0, boolean p1) { listener.onDeviceVolumeChanged(p0, p1); }
        @Override public void onVideoSizeChanged(androidx.media3.common.VideoSize p0) { listener.onVideoSizeChanged(p0); }
        @Override public void onSurfaceSizeChanged(int p0, int p1) { listener.onSurfaceSizeChanged(p0, p1); }
        @Override public void onRenderedFirstFrame() { listener.onRenderedFirstFrame(); }
        @Override public void onCues(java.util.List<androidx.media3.common.text.Cue> p0) { listener.onCues(p0); }
        @Override public void onCues(androidx.media3.common.text.CueGroup p0) { listener.onCues(p0); }
        @Override public void onMetadata(androidx.media3.common.Metadata p0) { listener.onMetadata(p0); }
    }
}
