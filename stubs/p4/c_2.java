// Stand-in for kotlin.ranges.IntProgressionIterator under its shrunk name p4.c_2 (field l = hasNext,
// a() = nextInt()); IntProgressionIterator is final, so this hands on to one.
package p4;

import kotlin.ranges.IntProgressionIterator;

public final class c_2 extends kotlin.collections.IntIterator {
    private final IntProgressionIterator real;
    public boolean l;

    public c_2(int first, int last, int step) {
        this.real = new IntProgressionIterator(first, last, step);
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
