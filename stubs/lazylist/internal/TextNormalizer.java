// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo under the invented name
// lazylist.internal.TextNormalizer (the beyondBoundsInfo argument of BeyondBoundsLayout, the
// LazyLayoutBeyondBoundsModifierLocal copy). The real class is final; the app only stores it.
package lazylist.internal;

public final class TextNormalizer {
}
