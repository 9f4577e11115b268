// Stand-in for kotlin.ranges.IntProgressionIterator under its shrunk name p4.c_2 (field l = hasNext,
// a() = nextInt()); IntProgressionIterator is final, so this hands on to one (through
// p4.IntProgressionIterator, the same type under its invented name).
package p4;

public final class c_2 extends IntProgressionIterator {
    public c_2(int first, int last, int step) { super(first, last, step); }
}
