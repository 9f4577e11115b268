/*
 * Restart lambda that re-invokes SearchScreenKt.SpacerOfSize with the stored width, the given
 * composer and styleId | 1 passed through J.d_2.e0.
 */
package app.player;

public final class StyledTextComposable implements j4.e {
    public final float width;
    public final int styleId;

    public StyledTextComposable(int styleId, float width) {
        this.width = width;
        this.styleId = styleId;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        ((Integer) changed).intValue();
        SearchScreenKt.SpacerOfSize(this.width, (J.r_2) composer, J.d_2.e0(this.styleId | 1));
        return W3.n_2.a;
    }
}
