// Stand-in for androidx.recyclerview.widget.ChildHelper.Bucket (package-private, not reachable from here) under
// the invented name recycler.ChildBucket: the same bit list of hidden children over a java.util.BitSet.
// Serves the ChildHelper merged into android.support.v4.media.session.p_2 (kind 16).
package recycler;

import java.util.BitSet;

public final class ChildBucket {
    private BitSet bits = new BitSet();

    public boolean isSet(int index) {
        return bits.get(index);
    }

    public int countBefore(int index) {
        return bits.get(0, Math.max(index, 0)).cardinality();
    }

    public void insert(int index, boolean value) {
        BitSet shifted = new BitSet();
        for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i + 1)) {
            shifted.set(i < index ? i : i + 1);
        }
        shifted.set(index, value);
        bits = shifted;
    }

    public boolean remove(int index) {
        boolean was = bits.get(index);
        BitSet shifted = new BitSet();
        for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i + 1)) {
            if (i != index) {
                shifted.set(i < index ? i : i - 1);
            }
        }
        bits = shifted;
        return was;
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
