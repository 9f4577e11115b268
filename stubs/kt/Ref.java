// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the invented name kt.Ref (value = element). Ref.ObjectRef is
// final, so this is the same plain holder of a captured variable.
package kt;

public final class Ref implements java.io.Serializable {
    public Object value;

    public Ref(int mergeId) {
    }
}
