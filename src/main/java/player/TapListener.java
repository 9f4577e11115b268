package player;

import android.view.View;

/** A click on the tap area shows the controls, or hides them when they are fully shown. */
public final class TapListener implements View.OnClickListener {
    public final int kind;
    public final PlayerModel owner;

    public TapListener(int kind, PlayerModel owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PlayerModel owner = this.owner;
        if (owner.isControllerFullyVisible()) {
            owner.hideController();
        } else {
            owner.showController();
        }
    }
}
