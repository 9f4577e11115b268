// Stand-in for com.google.common.collect.ImmutableList.Builder (final) under the invented name
// fixed.FixedListBuilder: holds the real builder. Serves the Guava code merged into p_2.
package fixed;

import com.google.common.collect.ImmutableList;

public final class FixedListBuilder {
    public final ImmutableList.Builder<Object> real;

    public FixedListBuilder(ImmutableList.Builder<Object> real) {
        this.real = real;
    }

    public FixedListBuilder add(Object element) {
        real.add(element);
        return this;
    }

    public BuiltList build() {
        return new BuiltList(real.build());
    }
}
