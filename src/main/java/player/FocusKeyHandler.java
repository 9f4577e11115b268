package player;

/**
 * The focus and key setup of the subtitle controller for the player view. The body is app.player.FocusKeyHandler, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class FocusKeyHandler implements fn.Action1 {
    private final app.player.FocusKeyHandler body;

    public FocusKeyHandler(app.player.SubtitleController subtitles, runtime.StateHolder layout, runtime.StateHolder menuOpen, runtime.StateHolder focus) {
        this.body = new app.player.FocusKeyHandler(subtitles, (J.e0_2) layout, (J.e0_2) menuOpen, (J.e0_2) focus);
    }

    @Override
    public final Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
