package player;

/**
 * The info-request effect of the player screen, run again whenever an info request comes in. The body is app.player.SwitchPlayerJob, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class PlayerKeyHandler implements fn.Action2 {
    private final app.player.SwitchPlayerJob body;

    public PlayerKeyHandler(androidx.media3.exoplayer.ExoPlayer player, app.player.VodPlayData vodPlayData, app.guide.PlayerDatabase db, app.guide.Provider provider, android.content.Context context, runtime.StateHolder infoRequest, runtime.StateHolder status, runtime.StateHolder menuOpen, runtime.StateHolder layout, a4.d_2 completion) {
        this.body = new app.player.SwitchPlayerJob(player, vodPlayData, db, provider, context, (uistate.MutableValue) infoRequest, (uistate.MutableValue) status, (uistate.MutableValue) menuOpen, (uistate.MutableValue) layout, (continuations.Resumable) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
