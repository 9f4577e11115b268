// Stand-in for kotlin.jvm.internal.Ref.LongRef under its shrunk name k4.q_2 (j = element). Ref.LongRef is final,
// so this is the same plain holder of a captured variable.
package k4;

public final class q_2 implements java.io.Serializable {
    public long j;
}
