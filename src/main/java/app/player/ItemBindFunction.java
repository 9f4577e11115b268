/*
 * When invoked with a J.r_2 and an Integer, this calls ChannelGuideKt.TabRow with the stored
 * expanded flag and index, the J.r_2, and a value derived from the stored flags.
 */
package app.player;

public final class ItemBindFunction implements j4.e {
    public final boolean expanded;
    public final int index;

    public ItemBindFunction(int index, int flags, boolean expanded) {
        this.expanded = expanded;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before the flags go to J.d_2.e0; for example, flags 6 become 7,
        // and 7 stays 7.
        int changedFlags = J.d_2.e0(this.flags | 1);
        boolean expanded = this.expanded;
        ChannelGuideKt.TabRow(expanded, this.index, composer, changedFlags);
        return W3.n_2.a;
    }

    public final int flags;
}
