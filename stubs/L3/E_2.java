// Stand-in for Guava's UnmodifiableListIterator under its shrunk name L3.E_2 (what ImmutableList.listIterator
// returns); a subclass of the real one that hands on to the list's iterator.
package L3;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.ListIterator;

public final class E_2 extends UnmodifiableListIterator<Object> {
    private final ListIterator<Object> real;

    E_2(ListIterator<Object> real) {
        this.real = real;
    }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public Object next() { return real.next(); }
    @Override public boolean hasPrevious() { return real.hasPrevious(); }
    @Override public Object previous() { return real.previous(); }
    @Override public int nextIndex() { return real.nextIndex(); }
    @Override public int previousIndex() { return real.previousIndex(); }
}
