/*
 * Zero-argument action whose stage picks one of three updates to a text state and a consumer: show
 * a checking placeholder, send a rebuilt comma-separated list, or send the text as it is.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;

public final class StatusUpdateAction implements j4.a_2 {
    public final int stage;
    public final j4.c_2 state;
    public final J.e0_2 state2;

    public StatusUpdateAction(int stage, J.e0_2 mutableState, j4.c_2 consumer) {
        this.stage = stage;
        this.state = consumer;
        this.state2 = mutableState;
    }

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        j4.c_2 consumer = this.state;
        J.e0_2 mutableState = this.state2;
        switch (this.stage) {
            case 0:
                // The placeholder is written first, then the consumer receives a FieldLambda over
                // the same state.
                mutableState.setValue("Checking\u2026");
                consumer.c(new FieldLambda(15, mutableState));
                return unit;
            case 1:
                // The text goes to s0 with a single comma delimiter, and each piece goes through
                // A0. Results of length 0 are dropped, and the rest are joined with a comma and a
                // space before they reach the consumer.
                Iterable iterable = s4.j.s0((String) mutableState.getValue(), new char[]{','}, 0, 6);
                ArrayList arrayList = new ArrayList(X3.p_2.d0(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(s4.j.A0((String) it.next()).toString());
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object item : arrayList) {
                    if (((String) item).length() > 0) {
                        arrayList2.add(item);
                    }
                }
                consumer.c(X3.n_2.v0(arrayList2, ", ", null, null, null, 62));
                return unit;
            default:
                consumer.c((String) mutableState.getValue());
                return unit;
        }
    }
}
