// Stand-in for Guava's ImmutableList under its shrunk name L3.G_2. ImmutableList's constructor is
// package-private, so this is a read-only view of a real list (of); lists that media3 hands back are wrapped,
// with their elements wrapped, where they cross into the app. o(c) = ImmutableList.copyOf(c);
// listIterator(i) returns the list's iterator as an L3.E_2; k = the empty list's iterator (ImmutableList.EMPTY_ITR).
package L3;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class G_2 extends AbstractList<Object> implements B_2, RandomAccess {
    public static final E_2 k = new E_2(ImmutableList.of().listIterator());

    public final List<Object> real;

    G_2(List<Object> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public static G_2 of(List<?> list) {
        if (list == null || list instanceof G_2) return (G_2) list;
        return new G_2((List<Object>) list);
    }

    /** ImmutableList.copyOf(collection). */
    public static G_2 o(Collection<?> collection) {
        return of(ImmutableList.copyOf(collection));
    }

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }

    @Override
    public E_2 listIterator(int index) {
        return new E_2(java.util.Collections.unmodifiableList(real).listIterator(index));
    }
}
