// Stand-in for the lambda `{ nextFunction() }` of kotlin.sequences.SequencesKt.generateSequence(nextFunction)
// (SequencesKt__SequencesKt$generateSequence$1, not public) under the invented name sequences.SeedSupplier: the
// next value ignores the previous one and calls the function again. The second argument is the shrunk class's kind.
package sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeedSupplier implements Function1<Object, Object> {
    private final Function0 nextFunction;

    public SeedSupplier(Function0 nextFunction, int kind) { this.nextFunction = nextFunction; }

    @Override public Object invoke(Object previous) { return nextFunction.invoke(); }
}
