// Stand-in for com.google.common.collect.ImmutableMap (no public constructor) under the invented name
// fixed.FixedMap: a read-only Map holding a real ImmutableMap (EMPTY = ImmutableMap.of()). Serves p_2.m.
package fixed;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Set;

public final class FixedMap extends AbstractMap<Object, Object> {
    public static final FixedMap EMPTY = new FixedMap(ImmutableMap.of());

    public final ImmutableMap<Object, Object> real;

    public FixedMap(ImmutableMap<Object, Object> real) {
        this.real = real;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return real.entrySet();
    }
}
