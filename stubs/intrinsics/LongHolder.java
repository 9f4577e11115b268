// Stand-in for kotlin.jvm.internal.Ref.LongRef under the invented name intrinsics.LongHolder (value = element). Ref.LongRef is
// final, so this is the same plain holder of a captured variable.
package intrinsics;

public final class LongHolder implements java.io.Serializable {
    public long value;
}
