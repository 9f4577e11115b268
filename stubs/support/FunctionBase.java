// Stand-in for kotlin.jvm.internal.Lambda under the invented name support.FunctionBase.
package support;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
