/*
 * Node that carries a single animator and passes its own lifecycle calls on to it: u0() calls
 * animator.d(). Equality, hashing and the toString text all depend on the animator alone, so two
 * nodes holding equal animators compare equal.
 */
package lazylist.internal;

public final class DisappearingItemsNode extends V.k_2 implements u0.o_2
{
    public androidx.compose.foundation.lazy.layout.a_2 animator;
    
    @Override
    public final void d(final u0.F_2 scope) {
        if (this.animator.h.size() > 0) {
            LazyListUtils.requireNull(this.animator.h.get(0));
            throw null;
        }
        // With an empty h list the call goes straight to scope.c().
        scope.c();
    }
    
    @Override
    public final boolean equals(Object animator) {
        if (this == animator) {
            return true;
        }
        if (animator instanceof DisappearingItemsNode) {
            animator = ((DisappearingItemsNode)animator).animator;
            return k4.h_2.a(this.animator, animator);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return animator.hashCode();
    }
    
    @Override
    public final void t0() {
        // getClass() here only forces a NullPointerException if animator was never set.
        this.animator.getClass();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DisplayingDisappearingItemsNode(animator=");
        sb.append(this.animator);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final void u0() {
        this.animator.d();
    }
}
