/*
 * Maps an int to a Boolean. i() boxes the int and passes it with the continuation object to b(),
 * which builds a fresh instance holding that int as count; m() on that instance then reports
 * whether count is in range.
 */
package app.player;

public final class CountSuspendLambda extends c4.i_2 implements j4.e {
    public int count;

    public CountSuspendLambda(int arity, a4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        CountSuspendLambda lambda = new CountSuspendLambda(2, continuation);
        lambda.count = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((CountSuspendLambda) b((a4.d_2) obj2, Integer.valueOf(intValue))).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        int value = this.count;
        boolean inRange = false;
        // The lower bound is inclusive and the upper bound exclusive: 0 and negatives give false,
        // 1 gives true, and Integer.MAX_VALUE itself gives false.
        if (1 <= value && value < Integer.MAX_VALUE) {
            inRange = true;
        }
        return Boolean.valueOf(inRange);
    }
}
