// Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate (final, inside a package-private
// class, so held as Object and read reflectively) under the invented name app.update.UpdateEvent: wraps one (of) and
// mirrors its public fields: count = operationAcks, flag = positionDiscontinuity, reason = discontinuityReason,
// snapshot = playbackInfo (PlaybackSnapshot).
package app.update;

import app.playback.PlaybackSnapshot;

public final class UpdateEvent {
    public final Object real;
    public final int count;
    public final boolean flag;
    public final int reason;
    public final Object snapshot;

    private UpdateEvent(Object real) throws ReflectiveOperationException {
        Class<?> type = real.getClass();
        this.real = real;
        this.count = field(type, "operationAcks").getInt(real);
        this.flag = field(type, "positionDiscontinuity").getBoolean(real);
        this.reason = field(type, "discontinuityReason").getInt(real);
        this.snapshot = PlaybackSnapshot.of(field(type, "playbackInfo").get(real));
    }

    public static UpdateEvent of(Object playbackInfoUpdate) {
        if (playbackInfoUpdate == null) {
            return null;
        }
        try {
            return new UpdateEvent(playbackInfoUpdate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getField(name);
        field.setAccessible(true);
        return field;
    }
}
