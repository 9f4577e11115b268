package app.player;

import app.guide.SearchHit;

/**
 * Sort key of a (programme hit, score) pair for the programme search (kind 3): how far the
 * programme's start lies from {@code now}, so the nearest airing ranks first among equal scores.
 */
public final class TimeSelector implements j4.c_2 {
    public final long now;
    public final int kind;

    public TimeSelector(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        W3.g pair = (W3.g) obj;
        k4.h_2.e(pair, "it");
        return Long.valueOf(Math.abs(((SearchHit) pair.j).program.start - this.now));
    }
}
