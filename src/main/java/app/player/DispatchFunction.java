/*
 * Acts as a two-argument callback whose `kind` picks one of three actions. Kind 0 takes a channel
 * and a programme and starts a background thread running `BackgroundTask2` with the stored
 * database and provider. Kind 1 takes a list and an index and writes them, together with the
 * stored provider, into a state holder as one `Triple`. Any other kind handles a drag: it consumes
 * the change, then adds one offset component to a brightness state and the other to a volume
 * field.
 */
package app.player;

import W3.Triple;
import kotlin.Unit;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.List;

public final class DispatchFunction implements j4.Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * This constructor always produces kind 1, and the state is what `invoke` later writes the
     * `Triple` into.
     */
    public DispatchFunction(Provider provider, J.e0_2 state) {
        this.kind = 1;
        this.primary = provider;
        this.secondary = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final Channel ch = (Channel) obj;
                final Programme p = (Programme) obj2;
                k4.Intrinsics.checkNotNullParameter(ch, "c");
                // The thread is started right away, so `invoke` returns before the task has run.
                Thread startGuideRefresh = GuideKt.newBackgroundThread(null, new BackgroundTask2((PlayerDatabase) this.secondary, (Provider) this.primary, ch, p, 1), 3);
                startGuideRefresh.start();
                return Unit.INSTANCE;
            case 1:
                List ch2 = (List) obj;
                Integer source = (Integer) obj2;
                source.intValue();
                k4.Intrinsics.checkNotNullParameter(ch2, "list");
                // Storing all three values in one `setValue` call updates them together rather
                // than one at a time.
                Triple newPlState = new Triple((Provider) this.primary, ch2, source);
                ((J.e0_2) this.secondary).setValue(newPlState);
                return Unit.INSTANCE;
            default:
                o0.r_2 change = (o0.r_2) obj;
                b0.c_2 offset = (b0.c_2) obj2;
                // The change is consumed before the offsets are applied.
                change.a();
                J.h0_2 brightness = (J.h0_2) this.primary;
                float currentBrightness = brightness.e();
                float dragDelta = b0.c_2.d(offset.a);
                // The new value is the current value plus the drag component; no bound is applied
                // here.
                brightness.f(dragDelta + currentBrightness);
                k4.o_2 vol = (k4.o_2) this.secondary;
                float currentVolume = vol.j;
                float dragDelta2 = b0.c_2.e(offset.a);
                vol.j = dragDelta2 + currentVolume;
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order is secondary, kind, primary, which differs from the field order.
     */
    public DispatchFunction(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
}
