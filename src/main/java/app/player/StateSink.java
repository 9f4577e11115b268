/*
 * Stores each y1.G_2 passed to F in the target's j field, replacing the previous value.
 */
package app.player;

public final class StateSink implements y1.K_2 {
    public final k4.r_2 target;

    public StateSink(k4.r_2 target) {
        this.target = target;
    }

    @Override
    public final void F(y1.G_2 x) {
        k4.h_2.e(x, "x");
        this.target.j = x;
    }
}
