/*
 * Two-argument callback that renders one of three composables, picked by kind, with the stored
 * enabled flag, action object and flags.
 */
package app.player;

public final class ComposeActionLambda implements j4.e {
    public final int kind;
    public final Object action;
    public final boolean enabled;
    public final int flags;

    /**
     * Fixes kind 2, so this constructor always yields the ItemCard branch, with action holding a
     * Tile.
     */
    public ComposeActionLambda(Tile action, boolean enabled, int flags) {
        this.kind = 2;
        this.action = action;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        J.r_2 composer = (J.r_2) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Every branch passes flags with bit 0 set through J.d_2.e0 and returns W3.n_2.a.
                GuideKt.ProblemReportScreen(enabled, (kotlin.jvm.functions.Function0) (j4.a_2) action, composer, J.d_2.e0(flags | 1));
                return W3.n_2.a;
            case 1:
                HelpScreens.HelpScreen(enabled, (j4.a_2) action, composer, J.d_2.e0(flags | 1));
                return W3.n_2.a;
            default:
                PlaybackUtils.ItemCard((Tile) action, enabled, composer, J.d_2.e0(flags | 1));
                return W3.n_2.a;
        }
    }

    /**
     * Kinds 0 and 1 come from this constructor; any kind other than 0 or 1 falls to the ItemCard
     * branch, which casts action to Tile.
     */
    public ComposeActionLambda(boolean enabled, j4.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }
}
