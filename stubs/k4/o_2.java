// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its shrunk name k4.o_2 (j = element). Ref.FloatRef is final,
// so this is the same plain holder of a captured variable.
package k4;

public final class o_2 implements java.io.Serializable {
    public float j;
}
