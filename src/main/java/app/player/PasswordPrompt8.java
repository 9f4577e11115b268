package app.player;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * The controls' visibility listener (kind 0): the visible state follows the controls, and when
 * they hide the player view keeps the focus so the remote's keys still reach it.
 */
public final class PasswordPrompt8 implements PlayerView.ControllerVisibilityListener {
    public final player.PlayerModel view;
    public final int kind;
    public final J.e0_2 visible;

    public PasswordPrompt8(player.PlayerModel view, int kind, J.e0_2 visible) {
        this.view = view;
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        boolean shown = visibility == View.VISIBLE;
        this.visible.setValue(shown);
        if (!shown && !this.view.hasFocus()) {
            this.view.requestFocus();
        }
    }
}
