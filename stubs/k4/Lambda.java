// Stand-in for kotlin.jvm.internal.Lambda under the invented name k4.Lambda.
package k4;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
