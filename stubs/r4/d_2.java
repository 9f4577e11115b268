// Stand-in for kotlin.sequences.DropTakeSequence under its shrunk name r4.d_2 (b() = drop(1) as the code calls it).
package r4;

public interface d_2 extends i_2 {
    i_2 b();
}
