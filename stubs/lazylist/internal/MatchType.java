// Stand-in for the RobolectricImpl object of Compose foundation's PrefetchScheduler.android.kt (an anonymous
// PrefetchScheduler, kept in the static RobolectricImpl that RobolectricCheck.ROBOLECTRIC_HELPER mirrors) under
// the invented name lazylist.internal.MatchType. Under Robolectric no prefetch is scheduled: like the real
// object, schedulePrefetch drops the request.
package lazylist.internal;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public final class MatchType implements PrefetchScheduler {
    @Override
    public void schedulePrefetch(PrefetchRequest request) {
    }
}
