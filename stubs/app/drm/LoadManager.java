// Stand-in for androidx.media3.exoplayer.drm.DefaultDrmSessionManager under the invented name app.drm.LoadManager,
// as its PreacquiredSessionReference.acquire lambda reads it: real is the manager; activeCount mirrors
// prepareCallsCount, looper playbackLooper and pendingTasks preacquiredSessionReferences (read at of());
// createHandler hands on to the private acquireSession(Looper, EventDispatcher, Format, boolean) by reflection.
package app.drm;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import app.media.MediaSourceState;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Snapshot of the real manager: activeCount and looper are copied once, when of() builds the
 * wrapper, so they do not follow later changes to the real prepareCallsCount and playbackLooper.
 * pendingTasks holds the real set's reference, so it stays live.
 */
public final class LoadManager {
    public final DefaultDrmSessionManager real;
    public final int activeCount;
    public final Looper looper;
    public final Set<Object> pendingTasks;

    @SuppressWarnings("unchecked")
    private LoadManager(DefaultDrmSessionManager real) throws ReflectiveOperationException {
        this.real = real;
        this.activeCount = field("prepareCallsCount").getInt(real);
        this.looper = (Looper) field("playbackLooper").get(real);
        this.pendingTasks = (Set<Object>) field("preacquiredSessionReferences").get(real);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = DefaultDrmSessionManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static LoadManager of(DefaultDrmSessionManager real) {
        try {
            return real == null ? null : new LoadManager(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object createHandler(Looper playbackLooper, Object eventDispatcher, MediaSourceState format,
            boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        try {
            Method method = DefaultDrmSessionManager.class.getDeclaredMethod("acquireSession", Looper.class,
                    DrmSessionEventListener.EventDispatcher.class, Format.class, boolean.class);
            method.setAccessible(true);
            return method.invoke(real, playbackLooper, eventDispatcher, format == null ? null : format.real,
                    shouldReleasePreacquiredSessionsBeforeRetrying);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
