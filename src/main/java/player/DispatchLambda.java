package player;

/**
 * The player screen's one-argument lambdas picked by branch; the body is app.player.DispatchLambda2,
 * the fullest copy: 14 and 15 attach a listener to the player for as long as the screen shows
 * (release tracking, the cue change counter), 16 selects an options menu entry by index and runs
 * its action.
 */
public final class DispatchLambda implements fn.Action1 {
    private final app.player.DispatchLambda2 body;

    public DispatchLambda(Object primary, int branch, Object secondary) {
        this.body = new app.player.DispatchLambda2(branch == 16 ? realPairs((java.util.List) primary) : primary, branch, secondary);
    }

    /** The menu entries as the real pairs they hold (branch 16 reads label to action as kotlin.Pair). */
    private static Y3.b_2 realPairs(java.util.List entries) {
        Y3.b_2 pairs = A3.f_2.t();
        for (Object entry : entries) {
            pairs.add(((W3.g) entry).a());
        }
        return pairs;
    }

    @Override
    public final Object invoke(Object value) {
        return body.invoke(value);
    }
}
