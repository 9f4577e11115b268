/*
 * Wraps an F1.l_2 and forwards its calls, except that b adds its own limits before asking the
 * delegate and h always answers false. Track selections given to i are scanned first, so that
 * highResolution reflects whether any selected format reaches 2160, and b reads that flag later. e
 * returns the delegate's h field whatever id it is given, and g only lets the delegate update when
 * it still holds that id.
 */
package app.player;

import java.util.Collection;
import java.util.Iterator;

/** Delegating load control: keeps loading only while the allocated bytes stay under a cap
 *  and either a selected track is 2160p, the buffered duration is still short, or the
 *  allocated bytes are still below a smaller threshold. */
public final class ThrottledLoadControl implements F1.N_2 {

    public final F1.l_2 delegate;
    public final int bufferThreshold;
    public final long minPosition;
    public final long maxTimeUs;
    /**
     * volatile, so the value written in i is visible to b even when the two run on different
     * threads.
     */
    public volatile boolean highResolution;

    public ThrottledLoadControl(F1.l_2 delegate, int bufferThreshold, long minPosition, long maxTimeUs) {
        this.delegate = delegate;
        this.bufferThreshold = bufferThreshold;
        this.minPosition = minPosition;
        this.maxTimeUs = maxTimeUs;
    }

    @Override
    public final boolean a(F1.M_2 parameters) {
        return delegate.a(parameters);
    }

    @Override
    public final void d(G1.o_2 playerId) {
        delegate.d(playerId);
    }

    @Override
    public final long e(G1.o_2 group) {
        return delegate.h;
    }

    @Override
    public final T1.f_2 f() {
        T1.f_2 allocator = delegate.a;
        k4.h_2.d(allocator, "getAllocator(...)");
        return allocator;
    }

    @Override
    public final void g(G1.o_2 call) {
        F1.l_2 delegate = this.delegate;
        // Only an id that the delegate still holds in its i map triggers delegate.m(); an unknown
        // id changes nothing.
        if (delegate.i.remove(call) != null) {
            delegate.m();
        }
    }

    @Override
    public final boolean h(G1.o_2 streamer) {
        return false;
    }

    @Override
    public final void i(F1.M_2 control, P1.i0_2 groups, S1.t_2[] sel) {
        k4.h_2.e(groups, "groups");
        k4.h_2.e(sel, "sel");
        boolean found = false;
        outer:
        for (S1.t_2 selection : sel) {
            if (selection != null) {
                // A selection whose index range is empty is skipped. Otherwise its format indices
                // are walked in order until one has v_2 of at least 2160, or until the range ends,
                // which moves the search to the next selection.
                p4.b_2 indices = a.a_2.V(0, selection.length());
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();
                    // look for any format of this selection that is at least 2160 high
                    do {
                        if (!((p4.c_2) iterator).l) {
                            continue outer;
                        }
                    } while (selection.b(((p4.c_2) iterator).a()).v_2 < 2160);
                    found = true;
                    break;
                }
            }
        }
        highResolution = found;
        delegate.i(control, groups, sel);
    }

    @Override
    public final void j(G1.o_2 kernel) {
        delegate.j(kernel);
    }

    @Override
    public final boolean b(F1.M_2 parameters) {
        long us = delegate.a.a();
        // The first value must be below maxTimeUs whatever else holds. For example, with maxTimeUs
        // 100, bufferThreshold 40 and minPosition 5000, a value of 60 with parameters.e 8000 and
        // no 2160 track gives false, while highResolution true lets the delegate decide.
        if (us < this.maxTimeUs && (highResolution || parameters.e < this.minPosition || delegate.a.a() < this.bufferThreshold)) {
            return delegate.b(parameters);
        }
        return false;
    }
}
