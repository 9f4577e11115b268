// Stand-in for kotlin.collections.builders.ListBuilder under its shrunk name Y3.b_2 (from createListBuilder()).
// ListBuilder is final, so this is a kotlin AbstractMutableList handing every call to a real ListBuilder.
package Y3;

import java.util.List;

public final class b_2 extends kotlin.collections.AbstractMutableList<Object> implements java.util.RandomAccess {
    public final List<Object> real;

    public b_2(List<Object> real) { this.real = real; }

    @Override public int getSize() { return real.size(); }
    @Override public Object get(int index) { return real.get(index); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public boolean add(Object element) { return real.add(element); }
    @Override public Object removeAt(int index) { return real.remove(index); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
    @Override public String toString() { return real.toString(); }
}
