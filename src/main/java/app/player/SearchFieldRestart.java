/*
 * Keeps the value, the explicit-find flag, both callbacks, the placeholder and both flag words of
 * one PlaybackUtils.SearchField call, and i repeats that call with the composer it gets.
 */
package app.player;

/**
 * Restart block of SearchField: repeats the call with the captured arguments and defaults.
 */
public final class SearchFieldRestart implements j4.e {
    public final String value;
    public final boolean explicitFind;
    public final j4.c_2 onChange;
    public final j4.a_2 onSubmit;
    public final String placeholder;
    public final int flags;
    public final int defaults;

    public SearchFieldRestart(String value, boolean explicitFind, j4.c_2 onChange, j4.a_2 onSubmit, String placeholder, int flags, int defaults) {
        this.value = value;
        this.explicitFind = explicitFind;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.placeholder = placeholder;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the changed flags get their lowest bit set through J.d_2.e0; the defaults word is
        // passed on exactly as captured, and the Integer argument of i is not used.
        PlaybackUtils.SearchField(this.value, this.explicitFind, this.onChange, this.onSubmit, this.placeholder, composer,
                J.d_2.e0(this.flags | 1), this.defaults);
        return W3.n_2.a;
    }
}
