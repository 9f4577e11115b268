// Stand-in for kotlin.Triple under the invented name tuples.Trio: Triple is final, so this is the holder
// W3.l_2 (a real Triple inside) with first/second/third mirrored in the fields the code reads.
package tuples;

public final class Trio extends W3.l_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
