// Stand-in for Guava's RegularImmutableList under its shrunk name L3.Z_2 (the class behind ImmutableList.of()):
// n = the empty list (RegularImmutableList.EMPTY), as an ImmutableList view.
package L3;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class Z_2 extends G_2 {
    public static final Z_2 n = new Z_2(ImmutableList.of());

    Z_2(List<Object> real) {
        super(real);
    }
}
