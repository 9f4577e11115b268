// Stand-in for com.google.common.collect.ImmutableList (its constructor is package-private, so no subclass) under
// the invented name lists.FixedList: a read-only List handing every call to the real ImmutableList it holds.
// EMPTY = ImmutableList.of().
package lists;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

public final class FixedList extends AbstractList<Object> {
    public static final FixedList EMPTY = new FixedList(ImmutableList.of());

    public final ImmutableList<Object> real;

    public FixedList(ImmutableList<Object> real) {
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

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof FixedList ? ((FixedList) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
