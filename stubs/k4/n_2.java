// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its shrunk name k4.n_2 (j = element). Ref.BooleanRef is final,
// so this is the same plain holder of a captured variable.
package k4;

public final class n_2 implements java.io.Serializable {
    public boolean j;

    public n_2(int mergeId) {
    }
}
