/*
 * Holds a handle, three mutable states and a Provider. On d() it passes them, with the provider's
 * id, to HelpScreens.applyEditLock and returns the shared W3.n_2.a value. Both kinds make the
 * identical call, so the kind number does not change the outcome.
 */
package app.player;

import app.guide.Provider;

public final class DeferredInvoker implements j4.a_2 {
    public final J.e0_2 $bufferPercent$delegate;
    public final J.e0_2 $durationMs$delegate;
    public final int kind;
    public final J.e0_2 $positionMs$delegate;
    public final j4.c_2 handle;
    public final Provider timing;

    public DeferredInvoker(Provider provider, j4.c_2 consumer, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, int i6) {
        this.kind = i6;
        this.timing = provider;
        this.handle = consumer;
        this.$positionMs$delegate = mutableState;
        this.$durationMs$delegate = mutableState2;
        this.$bufferPercent$delegate = mutableState3;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                // The provider's id is read each time d() runs, not captured at construction.
                HelpScreens.applyEditLock(this.handle, this.$positionMs$delegate, this.$durationMs$delegate, this.$bufferPercent$delegate, this.timing.id);
                break;
            default:
                HelpScreens.applyEditLock(this.handle, this.$positionMs$delegate, this.$durationMs$delegate, this.$bufferPercent$delegate, this.timing.id);
                break;
        }
        return W3.n_2.a;
    }
}
