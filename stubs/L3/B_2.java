// Stand-in for Guava's ImmutableCollection under its shrunk name L3.B_2. ImmutableCollection's constructor is
// package-private, so this is a read-only view of a real one (of); a list view is an L3.G_2, as R8 knew
// ImmutableMap.values() to be an ImmutableList.
package L3;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public interface B_2 extends Collection<Object> {
    @SuppressWarnings("unchecked")
    static B_2 of(Collection<?> collection) {
        if (collection == null || collection instanceof B_2) return (B_2) collection;
        if (collection instanceof List) return G_2.of((List<?>) collection);
        return new View((Collection<Object>) collection);
    }

    final class View extends AbstractCollection<Object> implements B_2 {
        public final Collection<Object> real;

        View(Collection<Object> real) { this.real = real; }

        @Override public Iterator<Object> iterator() { return java.util.Collections.unmodifiableCollection(real).iterator(); }
        @Override public int size() { return real.size(); }
    }
}
