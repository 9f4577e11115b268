// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the invented name intrinsics.FunctionReference:
// the same holder of a real reference as k4.f_2 (see there why).
package intrinsics;

public abstract class FunctionReference extends k4.f_2 {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
