/*
 * A Back handler that forwards to another callback: d() calls onBack whatever kind holds and
 * returns the shared unit value.
 */
package app.player;

/**
 * Back handler of MediaDetailScreen (kind 24): runs onBack.
 */
public final class BackPressAction implements j4.a_2 {
    public final j4.a_2 onBack;
    public final int kind;

    public BackPressAction(j4.a_2 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.onBack.d();
        return W3.n_2.a;
    }
}
