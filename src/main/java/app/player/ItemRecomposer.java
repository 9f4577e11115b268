package app.player;

/** Restart block of TipsKt.TipItem (kind 1): repeats the call with the captured arguments. */
public final class ItemRecomposer implements j4.e {
    public final TipLine tipLine;
    public final int changed;
    public final int kind;

    public ItemRecomposer(TipLine tipLine, int changed, int kind) {
        this.tipLine = tipLine;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        TipsKt.TipItem(this.tipLine, (J.r_2) composer, J.d_2.e0(this.changed | 1));
        return W3.n_2.a;
    }
}
