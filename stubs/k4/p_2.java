// Stand-in for kotlin.jvm.internal.Ref.IntRef under its shrunk name k4.p_2 (j = element). Ref.IntRef is final,
// so this is the same plain holder of a captured variable.
package k4;

public final class p_2 implements java.io.Serializable {
    public int j;

    public p_2(int mergeId) {
    }
}
