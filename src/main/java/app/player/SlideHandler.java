package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

/**
 * A one-finger slide on the picture: called with the slide's kind and how far the finger has moved
 * (a share of the view height, up is positive) while it slides, and with a null kind when it ends.
 * The level the slide started from moves by that share and goes to the window brightness or the
 * music volume; the brightness state, the shown kind and level, and the hint serial follow it.
 */
public final class SlideHandler implements j4.e {
    public final Window window;
    public final Context context;
    public final J.i0_2 hintSerial;
    public final J.h0_2 brightness;
    public final J.e0_2 shownKind;
    public final J.h0_2 shownLevel;
    /** The level the running slide started from; null between slides. */
    public Float startLevel;

    public SlideHandler(Window window, Context context, J.i0_2 hintSerial, J.h0_2 brightness, J.e0_2 shownKind, J.h0_2 shownLevel) {
        this.window = window;
        this.context = context;
        this.hintSerial = hintSerial;
        this.brightness = brightness;
        this.shownKind = shownKind;
        this.shownLevel = shownLevel;
    }

    @Override
    public final Object i(Object kindArg, Object moved) {
        GestureKind kind = (GestureKind) kindArg;
        if (kind == null) {
            this.startLevel = null;
            this.shownKind.setValue(null);
            return kotlin.Unit.INSTANCE;
        }
        if (this.startLevel == null) {
            this.startLevel = BoundAction.startLevel(this.window, this.context, kind);
        }
        float level = Math.max(0f, Math.min(1f, this.startLevel + ((Number) moved).floatValue()));
        if (kind == GestureKind.BRIGHTNESS) {
            WindowManager.LayoutParams attributes = this.window.getAttributes();
            // A brightness of exactly 0 would turn some screens off, so the lowest level is kept
            // just above it.
            attributes.screenBrightness = Math.max(level, 0.01f);
            this.window.setAttributes(attributes);
            this.brightness.f(level);
        } else {
            AudioManager audio = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level * max), 0);
        }
        this.shownKind.setValue(kind);
        this.shownLevel.f(level);
        this.hintSerial.f(this.hintSerial.e() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
