/*
 * Re-invocable content lambda that draws a vector icon. It keeps the arguments of one call and,
 * when invoked with a Composer, calls IconViews.vectorIcon again with them. The second argument is
 * ignored.
 */
package app.player;

import J.Composer;
import j4.Function2;
import kotlin.Unit;

public final class PlayerScreenContent2 implements Function2 {
    public final V.l_2 callbacks;
    public final int flags;
    public final long id;
    public final i0.e playerState;
    public final float progress;
    public final int theme;
    public final String title;

    public PlayerScreenContent2(i0.e $this$GuideActions, long $id, float $progress, String $title, V.l_2 modifier, int $flags, int $theme) {
        this.playerState = $this$GuideActions;
        this.id = $id;
        this.progress = $progress;
        this.title = $title;
        this.callbacks = modifier;
        this.flags = $flags;
        this.theme = $theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags go through J.d_2.e0 with the lowest bit forced on before being passed
        // on.
        int changed = J.d_2.e0(this.flags | 1);
        V.l_2 modifier = this.callbacks;
        int theme = this.theme;
        V.l_2 modifier2 = modifier;
        // The modifier is passed before the title here, the reverse of the constructor's order.
        IconViews.vectorIcon(this.playerState, this.id, this.progress, modifier2, this.title, composer, changed, theme);
        return Unit.INSTANCE;
    }
}
