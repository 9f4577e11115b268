/*
 * Holds a focus helper for the player screen in two variants. Variant 0 is the body of a
 * disposable effect: it builds a variant-1 handler sharing the same controller and states,
 * publishes it in SharedState.playerCache, and returns a cleanup action wrapping it. Variant 1
 * handles a key event by pulling focus back to the player view when nothing else should hold it,
 * and it always returns false.
 */
package app.player;

import android.view.KeyEvent;
import player.PlayerModel;

public final class FocusKeyHandler implements j4.c_2 {
    public final int variant;
    public final J.e0_2 focusedView;
    public final SubtitleController controller;
    public final J.e0_2 dialogOpen;
    public final J.e0_2 padding;

    public FocusKeyHandler(SubtitleController controller, J.K_2 scope, J.e0_2 focusedView, J.e0_2 padding, J.e0_2 dialogOpen) {
        this.variant = 1;
        this.controller = controller;
        this.focusedView = focusedView;
        this.padding = padding;
        this.dialogOpen = dialogOpen;
    }

    public FocusKeyHandler(SubtitleController controller, J.e0_2 focusedView, J.e0_2 padding, J.e0_2 dialogOpen) {
        this.variant = 0;
        this.controller = controller;
        this.focusedView = focusedView;
        this.padding = padding;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object c(Object event) {
        switch (this.variant) {
            case 0:
                J.K_2 $this$DisposableEffect = (J.K_2) event;
                k4.h_2.e($this$DisposableEffect, "$this$DisposableEffect");
                FocusKeyHandler handler = new FocusKeyHandler(this.controller, $this$DisposableEffect, this.focusedView, this.padding, this.dialogOpen);
                SharedState.playerCache = handler;
                return new lazylist.internal.CleanupAction(11, handler);
            default:
                KeyEvent keyEvent = (KeyEvent) event;
                k4.h_2.e(keyEvent, "e");
                PlayerModel playerModel = (PlayerModel) this.focusedView.getValue();
                // Focus is requested only when a player view exists, the padding and dialogOpen
                // states are both false, the controller is not downloading, and the player is not
                // a descendant of the currently focused view.
                if (playerModel != null && !((Boolean) this.padding.getValue()).booleanValue() && !this.controller.isDownloading() && !((Boolean) this.dialogOpen.getValue()).booleanValue() && !playerModel.isDescendantOf(playerModel.getRootView().findFocus())) {
                    try {
                        playerModel.requestFocus();
                    } catch (Throwable t) {
                        com.google.android.gms.internal.cast.n_2.s(t);
                    }
                }
                return Boolean.FALSE;
        }
    }
}
