// Stand-in for kotlin.ResultKt under the invented name com.google.android.gms.internal.cast.Results
// (the same members n_2 carries as V / s): throwOnFailure and createFailure (its failure held in W3.i_2).
package com.google.android.gms.internal.cast;

import kotlin.ResultKt;

public final class Results {
    private Results() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(W3.i_2.unwrap(result));
    }

    public static Object createFailure(Throwable exception) {
        return W3.i_2.of(ResultKt.createFailure(exception));
    }
}
