// Stand-in for the static members of com.google.common.collect.ImmutableList under the invented name
// fixed.FixedList; serves the Guava code merged into android.support.v4.media.session.p_2.
package fixed;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class FixedList {
    private FixedList() {
    }

    public static FixedListBuilder builder(int expectedSize) {
        return new FixedListBuilder(ImmutableList.builderWithExpectedSize(expectedSize));
    }

    public static List ofArray(Object[] elements) {
        return ImmutableList.copyOf(elements);
    }

    public static List copyOf(java.util.Collection elements) {
        return ImmutableList.copyOf(elements instanceof BuiltList ? ((BuiltList) elements).real : elements);
    }
}
