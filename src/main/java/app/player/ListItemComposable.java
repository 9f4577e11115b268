/*
 * Adapts two composables to one two-argument callback. The String constructor sets mode 1, and i
 * then calls HomeScreenKt.SectionHeader. The List constructor sets mode 0, and i then calls
 * HomeScreenKt.TileRow. The fields are typed loosely so that both shapes fit, and each mode casts
 * them back.
 */
package app.player;

import java.util.List;

public final class ListItemComposable implements j4.e {
    public final int mode;
    public final Object label;
    /**
     * In mode 0 this holds the value that is ORed with 1 for J.d_2.e0. In mode 1 it is passed on
     * as the header's count.
     */
    public final int count;
    public final Object extra;
    public final W3.c_2 action;
    /**
     * In mode 1 this is the value that is ORed with 1 for J.d_2.e0. In mode 0 it is passed as
     * TileRow's last argument.
     */
    public final int index;

    public ListItemComposable(String label, int count, String extra, j4.a_2 action, int index) {
        this.mode = 1;
        this.label = label;
        this.count = count;
        this.extra = extra;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                J.r_2 composer = (J.r_2) obj;
                ((Integer) obj2).getClass();
                int changed = J.d_2.e0(this.count | 1);
                List items = (List) this.label;
                j4.c_2 action = (j4.c_2) this.action;
                int index = this.index;
                // extra, the first callback given to the List constructor, goes second here, ahead
                // of action.
                HomeScreenKt.TileRow(items, (j4.c_2) this.extra, action, composer, changed, index);
                break;
            default:
                J.r_2 composer2 = (J.r_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = J.d_2.e0(this.index | 1);
                HomeScreenKt.SectionHeader((String) this.label, this.count, (String) this.extra, (j4.a_2) this.action, composer2, changed2);
                break;
        }
        return W3.n_2.a;
    }

    public ListItemComposable(List label, j4.c_2 extra, j4.c_2 action, int count, int index) {
        this.mode = 0;
        this.label = label;
        this.extra = extra;
        this.action = action;
        this.count = count;
        this.index = index;
    }
}
