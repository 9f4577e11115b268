// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name k4.i_2.
package k4;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
