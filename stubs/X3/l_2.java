// Stand-in for kotlin.collections.ArrayDeque under its shrunk name X3.l_2. ArrayDeque is final, so this is a
// kotlin AbstractMutableList handing every call to a real ArrayDeque; field l mirrors its size (the getter was inlined).
package X3;

import kotlin.collections.ArrayDeque;

public class l_2 extends kotlin.collections.AbstractMutableList<Object> {
    public final ArrayDeque<Object> real;
    public int l;

    public l_2() { this.real = new ArrayDeque<>(); }

    private <T> T sync(T result) { l = real.size(); return result; }

    @Override public int getSize() { return real.size(); }
    /** getSize under the other build's shrunk name. */
    public int a() { return real.size(); }
    @Override public Object get(int index) { return real.get(index); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); l = real.size(); }
    @Override public boolean add(Object element) { return sync(real.add(element)); }
    @Override public Object removeAt(int index) { return sync(real.removeAt(index)); }
    @Override public void clear() { real.clear(); l = 0; }
    @Override public boolean isEmpty() { return real.isEmpty(); }

    public void addFirst(Object element) { real.addFirst(element); l = real.size(); }
    public void addLast(Object element) { real.addLast(element); l = real.size(); }
    public Object removeFirst() { return sync(real.removeFirst()); }
    public Object removeLast() { return sync(real.removeLast()); }
    public Object removeFirstOrNull() { return sync(real.removeFirstOrNull()); }
    public Object removeLastOrNull() { return sync(real.removeLastOrNull()); }
    public Object first() { return real.first(); }
    public Object last() { return real.last(); }
    public Object firstOrNull() { return real.firstOrNull(); }
    public Object lastOrNull() { return real.lastOrNull(); }
}
