package app.player;

import java.util.List;

/**
 * Item content of the self-check list (GuideContent kind 0): row index of items, drawn by the
 * ItemRowContent2 composable (ItemRowContent2.kt). Only kind 0 exists.
 */
public final class ItemRowContent2 implements j4.g {
    public final int kind;
    public final List items;

    public ItemRowContent2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object j(Object scope, Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        J.r_2 c = (J.r_2) composer;
        int dirty = ((Number) changed).intValue();
        if ((dirty & 0x30) == 0) {
            dirty |= c.d(i) ? 32 : 16;
        }
        // Skips when the index is unchanged (0x90 within mask 0x91) and the composer may skip.
        if ((dirty & 0x91) == 0x90 && c.D()) {
            c.T();
        } else {
            ItemRowContent2Kt.ItemRowContent2(this.items, i, c, dirty & 0x70);
        }
        return W3.n_2.a;
    }
}
