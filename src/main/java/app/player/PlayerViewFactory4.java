/*
 * A one-argument callback with two roles chosen by kind: kind 0 creates and configures a player
 * view for a Context, and any other kind releases a given view. In both roles the callback field
 * receives the view after the player has been attached or detached.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerViewFactory4 implements j4.c_2 {
    public final int kind;
    public final ExoPlayer player;
    public final j4.c_2 callback;

    public PlayerViewFactory4(ExoPlayer player, j4.c_2 onDispose, int kind) {
        this.kind = kind;
        this.player = player;
        this.callback = onDispose;
    }

    @Override
    public final Object c(Object parameter) {
        switch (this.kind) {
            case 0: {
                Context c = (Context) parameter;
                k4.h_2.e(c, "c");
                G2.C_2 view = new G2.C_2(c, null);
                view.setUseController(false);
                view.setResizeMode(0);
                view.setFocusable(false);
                view.setShutterBackgroundColor(-16777216);
                // The player is attached only when it is not the one PlayerHolder reports, so this
                // path never hands that player to the new view.
                if (PlayerHolder.getPlayer() != this.player) {
                    view.setPlayer(this.player);
                }
                this.callback.c(view);
                return view;
            }
            default: {
                G2.C_2 v = (G2.C_2) parameter;
                k4.h_2.e(v, "v");
                // Only a view still showing this player is detached; a view that now shows another
                // player keeps it.
                if (v.getPlayer() == this.player) {
                    v.setPlayer(null);
                }
                this.callback.c(v);
                return W3.n_2.a;
            }
        }
    }
}
