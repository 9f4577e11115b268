// Stand-in for kotlin.jvm.internal.Ref.LongRef under its invented name k4.LongRef (j = element). Ref.LongRef is final,
// so this is the same plain holder of a captured variable.
package k4;

public final class LongRef implements java.io.Serializable {
    public long j;
}
