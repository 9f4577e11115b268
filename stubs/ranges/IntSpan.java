// Stand-in for kotlin.ranges.IntRange under the invented name ranges.IntSpan (IntRange is final: this is the same
// progression, first..last with step 1); its iterator is ranges.IntSpanIterator.
package ranges;

public final class IntSpan extends kotlin.ranges.IntProgression {
    private IntSpan(int first, int last) { super(first, last, 1); }

    /** The same range under this name. */
    public static IntSpan of(kotlin.ranges.IntRange r) { return r == null ? null : new IntSpan(r.getFirst(), r.getLast()); }

    @Override public IntSpanIterator iterator() { return new IntSpanIterator(getFirst(), getLast(), getStep()); }
}
