// Stand-in for the iterator of androidx.collection.MutableScatterSet's mutable set view under the invented
// name core.SetIterator: hands on to the real view's iterator; remove() keeps the mirrored size current.
package core;

import app.sets.SetStorage;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class SetIterator implements Iterator<Object>, KMutableIterator {
    private final SetStorage storage;
    private final Iterator<Object> real;

    public SetIterator(SetStorage storage) {
        this.storage = storage;
        this.real = storage.real.asMutableSet().iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }

    @Override
    public void remove() {
        real.remove();
        storage.size = storage.real._size;
    }
}
