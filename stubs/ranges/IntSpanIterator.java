// Stand-in for kotlin.ranges.IntProgressionIterator under the invented name ranges.IntSpanIterator (field
// hasMore = hasNext, which R8 read directly); the real one is final, so this hands on to one.
package ranges;

public final class IntSpanIterator extends kotlin.collections.IntIterator {
    private final kotlin.ranges.IntProgressionIterator real;
    public boolean hasMore;

    IntSpanIterator(int first, int last, int step) {
        this.real = new kotlin.ranges.IntProgressionIterator(first, last, step);
        this.hasMore = real.hasNext();
    }

    @Override public boolean hasNext() { return hasMore; }

    @Override public int nextInt() {
        int value = real.nextInt();
        hasMore = real.hasNext();
        return value;
    }
}
