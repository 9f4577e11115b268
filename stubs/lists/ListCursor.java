// Stand-in for com.google.common.collect.UnmodifiableListIterator under the invented name lists.ListCursor: a
// subclass of the real type handing every call to the real iterator it holds.
package lists;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.ListIterator;

public final class ListCursor extends UnmodifiableListIterator<Object> {
    public final ListIterator<Object> real;

    public ListCursor(ListIterator<Object> real) {
        this.real = real;
    }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public Object next() { return real.next(); }
    @Override public boolean hasPrevious() { return real.hasPrevious(); }
    @Override public Object previous() { return real.previous(); }
    @Override public int nextIndex() { return real.nextIndex(); }
    @Override public int previousIndex() { return real.previousIndex(); }
}
