// Stand-in for com.google.common.collect.ImmutableList.Builder under the invented name lists.ListBuilder: hands on
// to the real builder (ImmutableList.builderWithExpectedSize); build wraps the result as a lists.FixedList.
package lists;

import com.google.common.collect.ImmutableList;

public final class ListBuilder {
    public final ImmutableList.Builder<Object> real;

    public ListBuilder(int expectedSize) {
        real = ImmutableList.builderWithExpectedSize(expectedSize);
    }

    @SuppressWarnings("unchecked")
    public ListBuilder addAll(Iterable<?> elements) {
        real.addAll((Iterable<Object>) (elements instanceof FixedList ? ((FixedList) elements).real : elements));
        return this;
    }

    public FixedList build() {
        return new FixedList(real.build());
    }
}
