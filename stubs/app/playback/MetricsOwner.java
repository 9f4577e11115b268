// Stand-in for the state of androidx.media3.exoplayer.ExoPlayerImpl (final, package-private) under the invented name
// app.playback.MetricsOwner, as R8-inlined ExoPlayerImpl lambdas read it. real is the player; listeners is its
// listener set; beginUpdate, setIntOption and applyPlaybackInfo hand on to its private verifyApplicationThread,
// sendRendererMessage(trackType, messageType, payload) and updatePlaybackInfo by reflection. The other fields are the
// player's bookkeeping as the lambdas keep it: pending acks / discontinuity, masking window index (resourceSize) and
// position (uri), playlist items, scratch period, playback info, analytics collector and audio format (sourceState).
package app.playback;

import androidx.media3.common.util.ListenerSet;
import app.analytics.Dispatcher;
import app.media.MediaSourceState;
import app.media.Period;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MetricsOwner {
    public final Object real;
    public final ListenerSet<Object> listeners;
    public final Dispatcher dispatcher;
    public final List<MediaItemData> mediaItems = new ArrayList<>();
    public final Period period = new Period();
    public PlaybackSnapshot playbackInfo;
    public int pendingOperations;
    public int pendingReason;
    public boolean hasPendingReason;
    public int resourceSize = -1;
    public long uri;
    public MediaSourceState sourceState;

    @SuppressWarnings("unchecked")
    public MetricsOwner(Object player, Dispatcher dispatcher) {
        this.real = player;
        this.dispatcher = dispatcher;
        try {
            Field field = player.getClass().getDeclaredField("listeners");
            field.setAccessible(true);
            this.listeners = (ListenerSet<Object>) field.get(player);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = real.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(real, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void beginUpdate() {
        call("verifyApplicationThread", new Class<?>[0]);
    }

    public void setIntOption(int trackType, Object payload, int messageType) {
        call("sendRendererMessage", new Class<?>[] {int.class, int.class, Object.class}, trackType, messageType, payload);
    }

    public void applyPlaybackInfo(PlaybackSnapshot info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex,
            boolean repeatCurrentMediaItem) {
        try {
            Class<?> playbackInfo = Class.forName("androidx.media3.exoplayer.PlaybackInfo");
            call("updatePlaybackInfo", new Class<?>[] {playbackInfo, int.class, boolean.class, int.class, long.class,
                    int.class, boolean.class}, info.real, timelineChangeReason, positionDiscontinuity, discontinuityReason,
                    discontinuityWindowStartPositionUs, oldMaskingMediaItemIndex, repeatCurrentMediaItem);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        this.playbackInfo = info;
    }
}
