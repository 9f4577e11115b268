// Stand-in for kotlin.collections.builders.ListBuilder under its shrunk name Y3.b_2 (from createListBuilder()).
// ListBuilder is final, so this is a kotlin AbstractMutableList (X3.h_2) handing every call to a real ListBuilder.
// It implements the interfaces that stand for ListBuilder under invented names (…ItemProvider); its list
// iterator, a real ListBuilder.Itr, comes out wrapped as the …ListIteratorAdapter interfaces.
package Y3;

import java.util.List;

public final class b_2 extends X3.h_2<Object> implements java.util.RandomAccess,
        Y3.ItemProvider, lists.ItemProvider, builders.ItemProvider, app.lists.ItemProvider, builders.BuiltList {
    public final List<Object> real;

    public b_2(List<Object> real) { this.real = real; }

    @Override public int getSize() { return real.size(); }
    /** getSize(), as the code reads it. */
    public int a() { return real.size(); }
    @Override public Object get(int index) { return real.get(index); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public boolean add(Object element) { return real.add(element); }
    @Override public Object removeAt(int index) { return real.remove(index); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
    @Override public String toString() { return real.toString(); }
    @Override public java.util.ListIterator<Object> listIterator(int index) { return new Itr(real.listIterator(index)); }
    @Override public java.util.Iterator<Object> iterator() { return new Itr(real.listIterator(0)); }

    /** The real ListBuilder.Itr under the invented ListIteratorAdapter names. */
    private static final class Itr implements T.ListIteratorAdapter, T.A_2, app.iterators.ListIteratorAdapter,
            collections.ListIteratorAdapter, snapshots.ListIteratorAdapter, iter.ListIter {
        private final java.util.ListIterator<Object> real;

        Itr(java.util.ListIterator<Object> real) { this.real = real; }

        @Override public boolean hasNext() { return real.hasNext(); }
        @Override public Object next() { return real.next(); }
        @Override public boolean hasPrevious() { return real.hasPrevious(); }
        @Override public Object previous() { return real.previous(); }
        @Override public int nextIndex() { return real.nextIndex(); }
        @Override public int previousIndex() { return real.previousIndex(); }
        @Override public void remove() { real.remove(); }
        @Override public void set(Object e) { real.set(e); }
        @Override public void add(Object e) { real.add(e); }
    }
}
