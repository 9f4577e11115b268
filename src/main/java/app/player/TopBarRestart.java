/*
 * Captures every argument of one TopBar call, including both lambda slots, so that i can run the
 * same call again on the composer it is given.
 */
package app.player;

/** Restart block of HomeScreenKt.TopBar: repeats the call with the captured arguments and $default. */
public final class TopBarRestart implements j4.e {
    public final String title;
    public final j4.a_2 onSearch;
    public final j4.a_2 onSettings;
    public final j4.e leading;
    public final j4.f_2 actions;
    public final String searchLabel;
    public final int changed;
    /**
     * These bits mark the arguments left at their defaults and are passed on unchanged, unlike
     * changed, whose lowest bit i sets first.
     */
    public final int defaults;

    public TopBarRestart(String title, j4.a_2 onSearch, j4.a_2 onSettings, j4.e leading, j4.f_2 actions,
            String searchLabel, int changed, int defaults) {
        this.title = title;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.leading = leading;
        this.actions = actions;
        this.searchLabel = searchLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The composer is cast to J.r_2, and changedArg is only checked through getClass, which
        // throws on null.
        HomeScreenKt.TopBar(this.title, this.onSearch, this.onSettings, this.leading, this.actions, this.searchLabel,
                (J.r_2) composer, J.d_2.e0(this.changed | 1), this.defaults);
        return W3.n_2.a;
    }
}
