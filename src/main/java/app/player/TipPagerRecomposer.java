package app.player;

import java.util.List;

/**
 * Restart block of TipsKt.TipPager: repeats the call with the captured arguments (kind 0 is the
 * one attached while the page is out of range, kind 1 the one at the end; both do the same).
 */
public final class TipPagerRecomposer implements j4.e {
    public final List<Tip> tips;
    public final int page;
    public final boolean isTv;
    public final j4.a_2 onNext;
    public final j4.a_2 onSkip;
    public final int changed;
    public final int kind;

    public TipPagerRecomposer(List<Tip> tips, int page, boolean isTv, j4.a_2 onNext, j4.a_2 onSkip, int changed, int kind) {
        this.tips = tips;
        this.page = page;
        this.isTv = isTv;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        TipsKt.TipPager(this.tips, this.page, this.isTv, this.onNext, this.onSkip, (J.r_2) composer,
                J.d_2.e0(this.changed | 1));
        return W3.n_2.a;
    }
}
