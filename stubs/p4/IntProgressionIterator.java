// Stand-in for kotlin.ranges.IntProgressionIterator under the invented name p4.IntProgressionIterator (field
// l = hasNext, a() = nextInt()); the real one is final, so this hands on to one. The shrunk p4.c_2 is this
// same type (it extends this class).
package p4;

public class IntProgressionIterator extends kotlin.collections.IntIterator {
    private final kotlin.ranges.IntProgressionIterator real;
    public boolean l;

    public IntProgressionIterator(int first, int last, int step) {
        this.real = new kotlin.ranges.IntProgressionIterator(first, last, step);
        this.l = real.hasNext();
    }

    @Override public boolean hasNext() { return l; }

    @Override public int nextInt() {
        int value = real.nextInt();
        l = real.hasNext();
        return value;
    }

    /** nextInt(). */
    public int a() { return nextInt(); }
}
