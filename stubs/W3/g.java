// Stand-in for kotlin.Pair under its shrunk name W3.g. Pair is final, so this holds a real Pair and
// mirrors its first/second in the fields j/k that the code reads (the getters were inlined);
// of(Pair) wraps a real Pair on the way in, a() hands the real Pair on to library calls.
package W3;

import kotlin.Pair;

public class g implements java.io.Serializable {
    public final Object j;
    public final Object k;
    private final Pair<Object, Object> pair;

    public g(Object first, Object second) {
        this(new Pair<>(first, second));
    }

    g(Pair<Object, Object> pair) {
        this.pair = pair;
        this.j = pair.getFirst();
        this.k = pair.getSecond();
    }

    @SuppressWarnings("unchecked")
    public static g of(Pair<?, ?> pair) {
        return pair == null ? null : new g((Pair<Object, Object>) pair);
    }

    public Pair<Object, Object> a() {
        return pair;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof g && pair.equals(((g) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
