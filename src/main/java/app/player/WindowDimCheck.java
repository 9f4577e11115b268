/*
 * Coroutine body that checks whether setting a window's brightness to -1 reads back as a negative
 * value. It restores the earlier brightness afterwards and returns true when the check passes.
 */
package app.player;

import android.view.Window;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WindowDimCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Window window;

    public WindowDimCheck(Window window, Continuation continuation) {
        super(2, continuation);
        this.window = window;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WindowDimCheck(this.window, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WindowDimCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Window win = this.window;
        if (win == null) {
            // Without a window there is nothing to test, so the check counts as passed.
            return Boolean.TRUE;
        }
        // The prior value is read first so that finally can restore it even if a set call throws.
        // Brightness 0.2 is applied before -1, so the reset starts from an explicit level.
        float prior = BrightnessControl.getScreenBrightness(win);
        try {
            // Setting -1 should hand brightness control back to the system
            BrightnessControl.setScreenBrightness(win, 0.2f);
            BrightnessControl.setScreenBrightness(win, -1.0f);
            return Boolean.valueOf(BrightnessControl.getScreenBrightness(win) < 0.0f);
        } finally {
            BrightnessControl.setScreenBrightness(win, prior);
        }
    }
}
