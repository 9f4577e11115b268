package player;

/**
 * Moves the focus into the options menu when it opens and back to the player when it closes. The body is app.player.FocusRequestCoroutine, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class MenuFocusTask implements fn.Action2 {
    private final app.player.FocusRequestCoroutine body;

    public MenuFocusTask(runtime.StateHolder menuOpen, runtime.StateHolder layout, android.view.View view, focus.FocusHandle menuFocus, a4.d_2 completion) {
        this.body = new app.player.FocusRequestCoroutine((J.MutableState) menuOpen, (J.MutableState) layout, view, (a0.p_2) menuFocus, (a4.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // LaunchedEffect hands the real scope and continuation: the body reads them as the shrunk types.
        return body.invoke(t4.v.as(t4.CoroutineScope.class, (kotlinx.coroutines.CoroutineScope) scope),
                a4.d_2.as(a4.Continuation.class, (kotlin.coroutines.Continuation) continuation));
    }
}
