// Stand-in for the static holder that R8 merged from several libraries under the shrunk name
// com.google.android.gms.internal.cast.n_2. Kotlin stdlib members so far: V = ResultKt.throwOnFailure,
// s = ResultKt.createFailure (its failure is held in W3.i_2 so the code's instanceof checks see it),
// m = ComparisonsKt.compareBy, n = ComparisonsKt.compareValues, N = ComparisonsKt.maxOf,
// R = SetsKt.setOf(element).
package com.google.android.gms.internal.cast;

import java.util.Comparator;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(W3.i_2.unwrap(result));
    }

    public static Object s(Throwable exception) {
        return W3.i_2.of(ResultKt.createFailure(exception));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator<Object> m(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    public static int n(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static java.util.Set<Object> R(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static <T extends Comparable<? super T>> T N(T a, T b) {
        return ComparisonsKt.maxOf(a, b);
    }
}
