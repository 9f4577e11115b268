// Stand-in for kotlin.sequences.Sequence under its shrunk name r4.i_2.
package r4;

public interface i_2 extends kotlin.sequences.Sequence<Object> {
}
