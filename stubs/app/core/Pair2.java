// Stand-in for kotlin.Pair under the invented name app.core.Pair2: Pair is final, so this is the holder W3.g
// (a real Pair inside) with first/second mirrored in the fields the code reads.
package app.core;

public final class Pair2 extends W3.g {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
