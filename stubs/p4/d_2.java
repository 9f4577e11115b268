// Stand-in for kotlin.ranges.IntRange under its shrunk name p4.d_2 (IntRange is final: this is the same
// progression, first..last with step 1; R8 inlined the IntProgression constructor, hence the step argument).
package p4;

public class d_2 extends b_2 {
    public d_2(int first, int last, int step) { super(first, last, step); }

    /** The same range under this name. */
    public static d_2 of(kotlin.ranges.IntRange r) { return r == null ? null : new d_2(r.getFirst(), r.getLast(), 1); }
}
