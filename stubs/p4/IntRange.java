// Stand-in for kotlin.ranges.IntProgression under the invented name p4.IntRange (the code swapped the two
// names: it declares IntRange and constructs IntProgression). Same progression as p4.b_2; last is the real getLast().
package p4;

public class IntRange extends b_2 {
    public final int last;

    public IntRange(int first, int last, int step) {
        super(first, last, step);
        this.last = getLast();
    }
}
