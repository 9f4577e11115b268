// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its invented name k4.ObjectRef (j = element). Ref.ObjectRef is final,
// so this is the same plain holder of a captured variable.
package k4;

public final class ObjectRef implements java.io.Serializable {
    public Object j;
}
