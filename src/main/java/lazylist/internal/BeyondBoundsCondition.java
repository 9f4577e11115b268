/*
 * Boolean check that reads the current SearchItem from the scope's j field and asks the stored
 * BeyondBoundsLayout whether items can be laid out past it in the stored direction.
 */
package lazylist.internal;

public final class BeyondBoundsCondition implements s0.d_2 {
    public final int direction;
    public final k4.r_2 scope;
    public final BeyondBoundsLayout state;

    public BeyondBoundsCondition(final BeyondBoundsLayout state, final k4.r_2 scope, final int direction) {
        this.state = state;
        this.scope = scope;
        this.direction = direction;
    }

    @Override
    public final boolean a() {
        final SearchItem searchItem = (SearchItem)this.scope.j;
        return this.state.canLoadBeyond(searchItem, this.direction);
    }
}
