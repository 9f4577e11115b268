/*
 * Builds a Media3 PlayerView for a given Context, attached to the stored ExoPlayer with its
 * built-in controller off, and publishes it through a MutableState before returning it; mode only
 * decides whether the view may take focus.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Erzeugt eine PlayerView ohne Bedienelemente und legt sie in {@code holder} ab. */
public final class PlayerViewFactory2 implements Function1 {
    /**
     * 0 makes the view non-focusable; every other value leaves focusability at the PlayerView
     * default.
     */
    public final int mode;
    public final ExoPlayer player;
    public final MutableState holder;

    public PlayerViewFactory2(ExoPlayer player, MutableState holder, int mode) {
        this.mode = mode;
        this.player = player;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Context context = (Context) value;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "c");
                PlayerView view = new PlayerView(context, null);
                view.setUseController(false);
                view.setResizeMode(0);
                view.setPlayer(this.player);
                // Diese Variante nimmt keinen Fokus an.
                view.setFocusable(false);
                // Writing the view into holder lets code that reads this state reach the view
                // created here; each call replaces the previous value.
                this.holder.setValue(view);
                return view;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "c");
                PlayerView view = new PlayerView(context, null);
                view.setUseController(false);
                view.setResizeMode(0);
                view.setPlayer(this.player);
                this.holder.setValue(view);
                return view;
            }
        }
    }
}
