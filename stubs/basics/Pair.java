// Stand-in for kotlin.Pair under the invented name basics.Pair: Pair is final, so this is the holder W3.g
// (a real Pair inside) with first/second mirrored in the fields the code reads.
package basics;

public final class Pair extends W3.g {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
