// Stand-in for kotlin.ranges.IntRange (final) under the invented name ranges.IndexRange: the same progression,
// first..last with step 1, as CollectionsKt.getIndices gives it; its iterator is a ranges.IndexIter.
package ranges;

public final class IndexRange extends kotlin.ranges.IntProgression {
    private IndexRange(int first, int last) {
        super(first, last, 1);
    }

    /** The same range under this name. */
    public static IndexRange of(kotlin.ranges.IntRange r) {
        return r == null ? null : new IndexRange(r.getFirst(), r.getLast());
    }

    @Override
    public IndexIter iterator() {
        return new IndexIter(getFirst(), getLast(), getStep());
    }
}
