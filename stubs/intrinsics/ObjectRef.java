// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the invented name intrinsics.ObjectRef (value = element). Ref.ObjectRef is
// final, so this is the same plain holder of a captured variable.
package intrinsics;

public final class ObjectRef implements java.io.Serializable {
    public Object value;
}
