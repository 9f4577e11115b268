// Stand-in for Guava's ImmutableList.Builder under its shrunk name L3.D_2: wraps a real builder; g() = build(), as the
// L3.Z_2 view (RegularImmutableList) of the built list.
package L3;

import com.google.common.collect.ImmutableList;

public final class D_2 {
    public final ImmutableList.Builder<Object> real = ImmutableList.builder();

    public Z_2 g() {
        return new Z_2(real.build());
    }
}
