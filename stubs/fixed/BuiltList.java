// Stand-in for com.google.common.collect.ImmutableList (no public constructor) under the invented name
// fixed.BuiltList: a read-only List holding a real ImmutableList. Serves the Guava code merged into p_2.
package fixed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

public final class BuiltList extends AbstractList<Object> {
    public final ImmutableList<Object> real;

    public BuiltList(ImmutableList<Object> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
