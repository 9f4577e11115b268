// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the invented name
// k4.FunctionReferenceImpl: the same holder of a real reference as k4.f_2 (see there why).
package k4;

public abstract class FunctionReferenceImpl extends f_2 {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
