/*
 * Holds state for DateFormats.fetchPrograms. m records the result, sets label's top bit, and calls
 * fetchPrograms again with zero, nulls and this object.
 */
package app.player;

public final class PlaybackResumer extends c4.c_2 {
    public J.i0_2 L$0;
    public Object result;
    public int label;

    public PlaybackResumer(a4.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DateFormats.fetchPrograms(0L, null, null, null, null, null, null, null, null, this);
    }
}
