/*
 * Captures the arguments of a CategoryStore.VodRows call so that they can be replayed later
 * through i() with whatever composer is passed in.
 */
package app.player;

import java.util.ArrayList;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ScreenRenderer implements j4.e {
    public final PlayerDatabase context;
    public final Provider session;
    public final String title;
    public final ArrayList entries;
    public final int count;
    public final V.l_2 modifier;
    public final j4.c_2 onFirst;
    public final j4.c_2 onSecond;
    public final j4.c_2 onThird;
    /**
     * Stored unchanged; i() adds the low bit on every call instead.
     */
    public final int flags;

    public ScreenRenderer(PlayerDatabase context, Provider session, String title, ArrayList entries, int count, V.l_2 modifier, j4.c_2 onFirst, j4.c_2 onSecond, j4.c_2 onThird, int flags) {
        this.context = context;
        this.session = session;
        this.title = title;
        this.entries = entries;
        this.count = count;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // changedArg is only cast-checked: a null throws NullPointerException, a non-Integer
        // throws ClassCastException, and its value never reaches VodRows.
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored flags before J.d_2.e0, so 6 becomes 7 and 7 stays 7.
        int updatedFlags = J.d_2.e0(this.flags | 1);
        PlayerDatabase database = this.context;
        ArrayList rows = this.entries;
        j4.c_2 second = this.onSecond;
        j4.c_2 third = this.onThird;
        CategoryStore.VodRows(database, this.session, this.title, rows, this.count, this.modifier, this.onFirst, second, third, composer, updatedFlags);
        return W3.n_2.a;
    }
}
