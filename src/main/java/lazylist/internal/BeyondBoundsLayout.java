/*
 * Decides whether a lazy list may lay out items past its current range in a requested direction,
 * and exposes itself as the value under key s0.f_2.a. The direction code is first checked against
 * the list orientation. A direction that passes is then resolved through reverseLayout and the
 * layout direction into one of two cases. The answer depends on whether the SearchItem range
 * already touches the matching end of the item list, whose size comes from state.getItemCount().
 */
package lazylist.internal;

public final class BeyondBoundsLayout implements t0.f_2 {
    public static final EmptyBeyondBoundsScope DEFAULT = new EmptyBeyondBoundsScope();
    public final boolean reverseLayout;
    public final AddressLambda state;
    public final N0.j layoutDirection;
    public final androidx.compose.foundation.gestures.Orientation orientation;
    public final TextNormalizer info;

    public BeyondBoundsLayout(final AddressLambda state, final TextNormalizer info, final boolean reverseLayout, final N0.j layoutDirection, final androidx.compose.foundation.gestures.Orientation orientation) {
        this.state = state;
        this.info = info;
        this.reverseLayout = reverseLayout;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }

    /**
     * When s0.T_2.f(n, k) holds for k of 1 or 2 the request is never refused; for 3 or 4 it is
     * refused in a Vertical orientation; for 5 or 6 in a Horizontal one; for none of these it
     * throws IllegalStateException. Example: reverseLayout false, code 2 and end 9 of 10 items
     * returns false, since 9 is already the last index.
     */
    public final boolean canLoadBeyond(final SearchItem searchItem, final int n) {
        final boolean f = s0.T_2.f(n, 5);
        boolean interceptKeyEvent = true;
        boolean b = true;
        boolean unsupported = false;
        directionCheck: {
            if (!f && !s0.T_2.f(n, 6)) {
                if (!s0.T_2.f(n, 3) && !s0.T_2.f(n, 4)) {
                    if (s0.T_2.f(n, 1)) {}
                    else {
                        if (!s0.T_2.f(n, 2)) {
                            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
                        }
                    }
                    b = false;
                }
                if (this.orientation != u.M_2.Vertical) {
                    b = false;
                }
                unsupported = b;
                break directionCheck;
            }
            if (this.orientation != u.M_2.Horizontal) {
                b = false;
            }
            unsupported = b;
        }
        if (unsupported) {
            return false;
        }
        // When isReverseDirection holds, more items exist only if end is below itemCount - 1;
        // otherwise only if start is above 0, so a range starting at 0 gives false.
        if ((this.isReverseDirection(n) ? (searchItem.end < this.state.getItemCount() - 1) : (searchItem.start > 0)) == false) {
            interceptKeyEvent = false;
        }
        return interceptKeyEvent;
    }

    /**
     * With s0.T_2.f(n, k) holding for k = 1 the result is false, for 2 true, for 5 reverseLayout
     * and for 6 its negation; for 3 and 4 the layoutDirection ordinal decides, flipping
     * reverseLayout on ordinal 1 for 3 and on ordinal 0 for 4, and any other code throws.
     */
    public final boolean isReverseDirection(final int n) {
        final boolean f = s0.T_2.f(n, 1);
        boolean b = true;
        if (!f) {
            if (s0.T_2.f(n, 2)) {
                return b;
            }
            final boolean f2 = s0.T_2.f(n, 5);
            final boolean reverseLayout = this.reverseLayout;
            if (!f2) {
                if (s0.T_2.f(n, 6)) {
                    return reverseLayout ^ true;
                }
                if (s0.T_2.f(n, 3)) {
                    switch (this.layoutDirection.ordinal()) {
                        default: {
                            // Ordinals other than 0 and 1 throw F1.K_2(0).
                            throw new F1.K_2(0);
                        }
                        case 1: {
                            return reverseLayout ^ true;
                        }
                        case 0: {
                            break;
                        }
                    }
                }
                else {
                    if (!s0.T_2.f(n, 4)) {
                        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
                    }
                    switch (this.layoutDirection.ordinal()) {
                        default: {
                            throw new F1.K_2(0);
                        }
                        case 0: {
                            return reverseLayout ^ true;
                        }
                        case 1: {
                            break;
                        }
                    }
                }
            }
            return reverseLayout;
        }
        b = false;
        return b;
    }

    @Override
    public final t0.h_2 getKey() {
        return s0.f_2.a;
    }

    /**
     * Returns this instance itself, so a lookup by the key from getKey yields this layout.
     */
    @Override
    public final Object getValue() {
        return this;
    }
}
