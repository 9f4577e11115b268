// Stand-in for androidx.collection.ArraySet (final) under the invented name arrays.UniqueList: a Set that hands
// every call on to a real ArraySet. Serves the NotificationCompat builder merged into p_2.
package arrays;

import androidx.collection.ArraySet;
import java.util.AbstractSet;
import java.util.Iterator;

public final class UniqueList extends AbstractSet<Object> {
    private final ArraySet<Object> real;

    public UniqueList(int capacity) {
        real = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(Object element) {
        return real.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }

    @Override
    public int size() {
        return real.size();
    }
}
