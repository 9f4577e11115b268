// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name k4.r_2 (j = element). Ref.ObjectRef is final,
// so this is the same plain holder of a captured variable.
package k4;

public final class r_2 implements java.io.Serializable {
    public Object j;

    public r_2(int mergeId) {
    }
}
