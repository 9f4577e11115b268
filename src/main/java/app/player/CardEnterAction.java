package app.player;

import android.view.View;

/**
 * DPAD_DOWN while the up-next card shows (kind 2): the player's controls hide, the Compose view
 * holding the card takes the focus back and the card's focus requester takes it. Nothing happens
 * when the card went away meanwhile.
 */
public final class CardEnterAction implements j4.a_2 {
    public final boolean tvMode;
    public final J.e0_2 upNextIndex;
    public final J.e0_2 controls;
    public final View hostView;
    public final a0.p_2 cardFocus;
    public final int kind;

    public CardEnterAction(boolean tvMode, J.e0_2 upNextIndex, J.e0_2 controls, View hostView, a0.p_2 cardFocus, int kind) {
        this.tvMode = tvMode;
        this.upNextIndex = upNextIndex;
        this.controls = controls;
        this.hostView = hostView;
        this.cardFocus = cardFocus;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        Object index = this.upNextIndex.getValue();
        if (!(index instanceof Number) || ((Number) index).intValue() < 0) {
            return kotlin.Unit.INSTANCE;
        }
        player.PlayerModel view = (player.PlayerModel) this.controls.getValue();
        if (view != null) {
            view.hideController();
        }
        this.hostView.requestFocus();
        try {
            this.cardFocus.b();
        } catch (IllegalStateException e) {
            // The card is not laid out yet; the focus stays on the host view.
        }
        return kotlin.Unit.INSTANCE;
    }
}
