// Stand-in for kotlin.jvm.internal.Ref.IntRef under the invented name intrinsics.IntCounter (value = element). Ref.IntRef is
// final, so this is the same plain holder of a captured variable.
package intrinsics;

public final class IntCounter implements java.io.Serializable {
    public int value;
}
