// Stand-in for androidx.collection.MutableScatterSet under the name app.sets.SetStorage. MutableScatterSet is
// final, so this holds a real one: metadata and elements are its own arrays, and size / capacity mirror its
// _size / _capacity after each change. findInsertIndex hands on to its private findAbsoluteInsertIndex.
package app.sets;

import androidx.collection.MutableScatterSet;
import java.lang.reflect.Method;

public final class SetStorage {
    public final MutableScatterSet<Object> real;
    public long[] metadata;
    public Object[] elements;
    public int capacity;
    public int size;

    public SetStorage(MutableScatterSet<Object> real) {
        this.real = real;
        sync();
    }

    private void sync() {
        this.metadata = real.metadata;
        this.elements = real.elements;
        this.capacity = real._capacity;
        this.size = real._size;
    }

    public int findInsertIndex(Object element) {
        try {
            Method m = MutableScatterSet.class.getDeclaredMethod("findAbsoluteInsertIndex", Object.class);
            m.setAccessible(true);
            return (Integer) m.invoke(real, element);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            sync();
        }
    }

    public boolean add(Object element) {
        boolean added = real.add(element);
        sync();
        return added;
    }

    public boolean remove(Object element) {
        boolean removed = real.remove(element);
        sync();
        return removed;
    }

    public void removeElementAt(int index) {
        real.removeElementAt(index);
        sync();
    }

    public void clear() {
        real.clear();
        sync();
    }

    public boolean contains(Object element) {
        return real.contains(element);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }
}
