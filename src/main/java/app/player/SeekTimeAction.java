/*
 * A drag callback that turns a horizontal drag delta into a time shift of `positionState`, clamped
 * to a window around `anchorTime`.
 */
package app.player;

import java.text.SimpleDateFormat;

public final class SeekTimeAction implements j4.e {
    public final o0.C_2 playbackSpeedHolder;
    public final float scale;
    public final long anchorTime;
    public final J.j0_2 positionState;

    public SeekTimeAction(o0.C_2 playerHolder, float f, long j, J.j0_2 mutableLongState) {
        this.playbackSpeedHolder = playerHolder;
        this.scale = f;
        this.anchorTime = j;
        this.positionState = mutableLongState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        o0.r_2 change = o0.r_2.of(obj);
        float dx = ((Float) obj2).floatValue();
        // `a()` is called on the change before the position is updated.
        change.a();
        SimpleDateFormat simpleDateFormat = DateFormats.dayFormat;
        // The delta is divided by the holder's density and then by `scale` to give milliseconds,
        // and the result is subtracted. With dx 30, density 3 and scale 0.01, the shift is 1000 ms
        // back. With a scale of 0, a positive dx gives negative infinity, which casts to
        // `Long.MIN_VALUE` and is then raised to the lower bound.
        float density = this.playbackSpeedHolder.a();
        // keep the time between one week before and two days after the anchor
        DateFormats.updateTime(this.positionState, a.a_2.t((long) (this.positionState.e() - ((dx / density) / this.scale)), this.anchorTime - 604800000, this.anchorTime + 172800000));
        return W3.n_2.a;
    }
}
