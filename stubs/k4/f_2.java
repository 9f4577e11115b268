// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name k4.f_2. Subclasses also
// implement the j4 function types (FunctionN<Object, ...>), which javac refuses beside the raw
// Function that FunctionReference implements; so this holds a real FunctionReferenceImpl and hands
// arity, equality, hash and text on to it. The field k is the bound receiver (read directly by the code).
package k4;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class f_2 implements kotlin.jvm.internal.FunctionBase<Object>, java.io.Serializable {
    public final Object k;
    private final FunctionReferenceImpl reference;

    public f_2(int arity, Class owner, String name, String signature, int flags) {
        this.reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
        this.k = reference.getBoundReceiver();
    }

    public f_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
        this.k = receiver;
    }

    @Override
    public int getArity() {
        return reference.getArity();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof f_2 && reference.equals(((f_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
