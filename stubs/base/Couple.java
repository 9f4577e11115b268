// Stand-in for kotlin.Pair under the invented name base.Couple: Pair is final, so this is the holder W3.g
// (a real Pair inside) with first/second mirrored in the fields the code reads.
package base;

public final class Couple extends W3.g {
    public final Object first;
    public final Object second;

    public Couple(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    /** getFirst(). */
    public Object first() {
        return first;
    }
}
