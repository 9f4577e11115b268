// Stand-in for kotlin.Triple under its shrunk name W3.l_2. Triple is final, so this holds a real
// Triple and mirrors first/second/third in the fields j/k/l that the code reads (the getters were
// inlined); of(Triple) wraps a real Triple on the way in, a() hands the real Triple on.
package W3;

import kotlin.Triple;

public class l_2 implements java.io.Serializable {
    public final Object j;
    public final Object k;
    public final Object l;
    private final Triple<Object, Object, Object> triple;

    public l_2(Object first, Object second, Object third) {
        this(new Triple<>(first, second, third));
    }

    private l_2(Triple<Object, Object, Object> triple) {
        this.triple = triple;
        this.j = triple.getFirst();
        this.k = triple.getSecond();
        this.l = triple.getThird();
    }

    @SuppressWarnings("unchecked")
    public static l_2 of(Triple<?, ?, ?> triple) {
        return triple == null ? null : new l_2((Triple<Object, Object, Object>) triple);
    }

    public Triple<Object, Object, Object> a() {
        return triple;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof l_2 && triple.equals(((l_2) other).triple);
    }

    @Override
    public int hashCode() {
        return triple.hashCode();
    }

    @Override
    public String toString() {
        return triple.toString();
    }
}
