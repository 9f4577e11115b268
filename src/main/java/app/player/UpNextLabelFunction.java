/*
 * Function reference object for SearchScreenKt.upNextLabel, taking two strings. Its shared
 * INSTANCE lets it be passed wherever a two-argument function is expected.
 */
package app.player;

import j4.Function2;
import k4.FunctionReferenceImpl;
import k4.Intrinsics;

public final class UpNextLabelFunction extends FunctionReferenceImpl implements Function2 {
    public static final UpNextLabelFunction INSTANCE = new UpNextLabelFunction(2, SearchScreenKt.class, "upNextLabel", "upNextLabel(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        final String first = (String) p0;
        final String second = (String) p1;
        // A null argument makes checkNotNullParameter throw before upNextLabel is reached, and a
        // non-String argument fails at the cast above.
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(second, "p1");
        return SearchScreenKt.upNextLabel(first, second);
    }

    public UpNextLabelFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
