// Stand-in for kotlin.Triple under the invented name tuples.Triple: Triple is final, so this is the holder
// W3.l_2 (a real Triple inside) with first/second/third mirrored in the fields the code reads.
package tuples;

public final class Triple extends W3.l_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
