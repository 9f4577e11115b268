/*
 * A Compose lambda that captures WatchHistoryScreen's arguments and, when given a composer, calls
 * SearchScreenKt.WatchHistoryScreen again with them. The saved changed flags have bit 1 set before
 * being passed through J.d_2.e0.
 */
package app.player;

public final class SettingsRowPanel implements j4.e {
    public final app.guide.PlayerDatabase database;
    public final app.guide.Provider provider;
    public final boolean expanded;
    public final j4.c_2 onSelect;
    public final j4.a_2 onBack;
    public final boolean focused;
    /**
     * The flags from the original call; i ORs in 1 and passes the result through J.d_2.e0 rather
     * than using them directly.
     */
    public final int changed;

    public SettingsRowPanel(app.guide.PlayerDatabase database, app.guide.Provider provider, boolean expanded, j4.c_2 onSelect, j4.a_2 onBack, boolean focused, int changed) {
        this.database = database;
        this.provider = provider;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.focused = focused;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = J.d_2.e0(this.changed | 1);
        app.guide.PlayerDatabase database = this.database;
        app.guide.Provider provider = this.provider;
        boolean expanded = this.expanded;
        j4.c_2 onSelect = this.onSelect;
        j4.a_2 onBack = this.onBack;
        boolean focused = this.focused;
        SearchScreenKt.WatchHistoryScreen(database, provider, expanded, onSelect, onBack, focused, composer, updatedFlags);
        return W3.n_2.a;
    }
}
