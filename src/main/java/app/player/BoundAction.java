package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * One-argument callbacks of the player controls with two bound values, picked by kind. Kind 12
 * (window, context) gives the level a slide of the given kind starts from: the window brightness
 * (the system brightness while the window follows it) or the music volume, both from 0 to 1.
 * Kind 13 (player, session) seeks to a scrubbed position in ms, exactly within the back buffer.
 */
public final class BoundAction implements j4.c_2 {
    public final Object target;
    public final int kind;
    public final Object bound;

    public BoundAction(Object target, int kind, Object bound) {
        this.target = target;
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public final Object c(Object arg) {
        switch (this.kind) {
            case 12:
                return startLevel((Window) this.target, (Context) this.bound, (GestureKind) arg);
            case 13:
                ExoPlayer player = (ExoPlayer) this.target;
                long positionMs = ((Number) arg).longValue();
                GuideKt.seekToSyncFrame(player, positionMs, ((PlayerSession) this.bound).getCache().computeMaxBufferUs() / 1000);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /** The current level, from 0 to 1, of what a slide of [kind] changes. */
    public static Float startLevel(Window window, Context context, GestureKind kind) {
        if (kind == GestureKind.BRIGHTNESS) {
            float level = window.getAttributes().screenBrightness;
            if (level < 0f) {
                // The window follows the system setting, which runs from 0 to 255.
                level = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
            }
            return Math.max(0f, Math.min(1f, level));
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max > 0 ? audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max : 0f;
    }
}
