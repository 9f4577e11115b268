// Stand-in for kotlin.ranges.IntRange under the invented name p4.IntProgression (the code swapped the two
// names): first..last; R8 inlined the IntProgression constructor, hence the step argument.
package p4;

public class IntProgression extends IntRange {
    public IntProgression(int first, int last, int step) { super(first, last, step); }
}
