// Stand-in for androidx.compose.runtime.collection.MutableVector under the shrunk name L.d_2 (i = contains,
// b = add). MutableVector is final: this holds a real one (real) and hands each member on to it; a real one
// is wrapped with of.
package L;

import androidx.compose.runtime.collection.MutableVector;

public final class d_2 {
    public final MutableVector<Object> real;

    private d_2(MutableVector<Object> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public static d_2 of(MutableVector<?> vector) {
        return vector == null ? null : new d_2((MutableVector<Object>) vector);
    }

    public boolean i(Object element) {
        return real.contains(element);
    }

    public boolean b(Object element) {
        return real.add(element);
    }
}
