package app.player;

/**
 * A click of a guide group row (ListItemRenderer) that hands the group's key to onKey: variant 0
 * from the header, variant 1 from the lock hint.
 */
public final class StringForwarder implements j4.a_2 {
    public final j4.c_2 onKey;
    public final GroupItem group;
    public final int variant;

    public StringForwarder(j4.c_2 onKey, GroupItem group, int variant) {
        this.onKey = onKey;
        this.group = group;
        this.variant = variant;
    }

    @Override
    public final Object d() {
        this.onKey.c(this.group.key);
        return W3.n_2.a;
    }
}
