// Stand-in for kotlin.ranges.IntProgressionIterator (final) under the invented name ranges.IndexIter; it hands on
// to a real one.
package ranges;

public final class IndexIter extends kotlin.collections.IntIterator {
    private final kotlin.ranges.IntProgressionIterator real;

    IndexIter(int first, int last, int step) {
        this.real = new kotlin.ranges.IntProgressionIterator(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public int nextInt() {
        return real.nextInt();
    }
}
