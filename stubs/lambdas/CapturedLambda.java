// Stand-in for the lambda of kotlin.collections.CollectionsKt.withIndex (`IndexingIterable { iterator() }`),
// which R8 merged into one lambda class, under the invented name lambdas.CapturedLambda (kind 13:
// the receiver's iterator()).
package lambdas;

public final class CapturedLambda implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final Object receiver;

    public CapturedLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        if (kind != 13) {
            throw new IllegalStateException("CapturedLambda kind " + kind);
        }
        return ((Iterable<?>) receiver).iterator();
    }
}
