/*
 * Runs one of four actions chosen by mode when d() is called, from the stored position, source and
 * holder, and returns the value of W3.n_2.a in every branch. Mode 0 passes all three to
 * DateFormats.resetWindow, mode 1 hands the holder's list to source, mode 2 copies an entry of the
 * source's list into holder, and any other mode calls f(position) on both objects.
 */
package app.player;

import app.guide.Channel;

import java.util.List;

public final class ActionRunner implements j4.a_2 {
    // Selects which of the bundled actions d() runs.
    public final int mode;
    public final int position;
    public final Object source;
    public final J.e0_2 holder;

    public ActionRunner(int position, J.e0_2 source, J.e0_2 holder, int mode) {
        this.mode = mode;
        this.position = position;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        J.e0_2 holder = this.holder;
        int position = this.position;
        Object source = this.source;
        switch (mode) {
            case 0:
                DateFormats.resetWindow((J.j0_2) source, (J.j0_2) holder, position);
                return unit;
            case 1:
                if (!((List) holder.getValue()).isEmpty()) {
                    List value = (List) holder.getValue();
                    // Negative positions are sent as 0, so -3 becomes 0 while 4 stays 4.
                    Integer integer = position < 0 ? 0 : position;
                    ((j4.e) source).i(value, integer);
                }
                return unit;
            case 2: {
                List value = (List) ((J.e0_2) source).getValue();
                // The lookup uses position minus one, so a stored position of 3 asks t0 for 2; a
                // null result leaves holder unchanged.
                position--;
                Channel channel = (Channel) X3.n_2.t0(position, value);
                if (channel != null) {
                    holder.setValue(channel);
                }
                return unit;
            }
            default: {
                ((J.i0_2) source).f(position);
                ((J.i0_2) holder).f(position);
                return unit;
            }
        }
    }

    /**
     * This constructor always sets mode 1, so d() takes the list branch.
     */
    public ActionRunner(j4.e source, int position, J.e0_2 holder) {
        mode = 1;
        this.source = source;
        this.position = position;
        this.holder = holder;
    }
}
