/*
 * Writes one fixed string into a J.e0_2 holder when run. i() copies the instance with the new
 * continuation through b(), and m() calls setValue with the stored value and returns W3.n_2.a.
 */
package app.player;

import java.util.List;

public final class ValueSetter extends c4.i_2 implements j4.e {
    public final String value;
    public final J.e0_2 flow;

    public ValueSetter(String value, J.e0_2 flow, a4.d_2 completion) {
        super(2, completion);
        this.value = value;
        this.flow = flow;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object input) {
        return new ValueSetter(this.value, this.flow, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((ValueSetter) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        List items = CategoryStore.emptyItems;
        this.flow.setValue(value);
        return W3.n_2.a;
    }
}
