// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState under the invented name
// lazylist.internal.AddressLambda (the state argument of BeyondBoundsLayout, the LazyLayoutBeyondBoundsModifierLocal
// copy): the real interface, so a real state is one.
package lazylist.internal;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public interface AddressLambda extends LazyLayoutBeyondBoundsState {
}
