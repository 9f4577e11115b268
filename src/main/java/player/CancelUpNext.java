package player;

/**
 * The up-next card's cancel action. The body is app.player.ScheduleUpNextAction, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class CancelUpNext implements fn.Action0 {
    private final app.player.ScheduleUpNextAction body;

    public CancelUpNext(android.content.Context context, app.player.CountdownController countdown, runtime.StateHolder upNextIndex, runtime.StateHolder layout, int kind) {
        this.body = new app.player.ScheduleUpNextAction(context, countdown, (J.e0_2) upNextIndex, (J.e0_2) layout, kind);
    }

    @Override
    public final Object invoke() {
        return body.d();
    }
}
