/*
 * Task bound to the screen state holder; i creates a copy bound to the completion and runs m. m
 * asks PinPrompt whether the current screen value is allowed under the current PIN setting, and
 * sets the screen to "home" if so.
 */
package app.player;

/** Switches the current screen to "home" when {@link PinPrompt} allows the stored screen. */
public final class ResetToHomeAction extends c4.i_2 implements j4.e {
    public final J.e0_2 screen;

    public ResetToHomeAction(J.e0_2 screen, a4.d_2 completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ResetToHomeAction(screen, completion);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        // The result of m is ignored; i always returns W3.n_2.a.
        Object unit = W3.n_2.a;
        ((ResetToHomeAction) b((a4.d_2) p1, (t4.v) p0)).m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // shouldShowPinPrompt is evaluated on every run, so the choice follows the current
        // setting, not the one at construction.
        if (PinPrompt.isScreenAllowed((String) screen.getValue(), PinPrompt.shouldShowPinPrompt())) {
            screen.setValue("home");
        }
        return W3.n_2.a;
    }
}
