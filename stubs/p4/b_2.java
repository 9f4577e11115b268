// Stand-in for kotlin.ranges.IntProgression under its shrunk name p4.b_2 (fields j/k/l = first/last/step,
// which R8 read directly; iterator() = IntProgressionIterator, shrunk p4.c_2).
package p4;

import kotlin.ranges.IntProgression;

public class b_2 extends IntProgression {
    public final int j;
    public final int k;
    public final int l;

    public b_2(int first, int last, int step) {
        super(first, last, step);
        this.j = getFirst();
        this.k = getLast();
        this.l = getStep();
    }

    /** The same progression under this name. */
    public static b_2 of(IntProgression p) {
        return p == null ? null : p instanceof b_2 ? (b_2) p : new b_2(p.getFirst(), p.getLast(), p.getStep());
    }

    @Override public c_2 iterator() { return new c_2(j, k, l); }
}
