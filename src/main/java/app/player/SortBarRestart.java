/*
 * Keeps the arguments of one SortBar call so the composer can run that call again; the method i
 * repeats it with the captured values.
 */
package app.player;

/**
 * Restart block of SortBar: repeats the call with the captured arguments.
 */
public final class SortBarRestart implements j4.e {
    public final String current;
    public final boolean descending;
    public final boolean sortBy;
    public final j4.a_2 onChange;
    /**
     * These are the call's original flags, reused on every restart.
     */
    public final int flags;

    public SortBarRestart(String current, boolean descending, boolean sortBy, j4.a_2 onChange, int flags) {
        this.current = current;
        this.descending = descending;
        this.sortBy = sortBy;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are passed with their lowest bit set, then through J.d_2.e0 as the
        // call's changed argument.
        PlaybackUtils.SortBar(this.current, this.descending, this.sortBy, this.onChange, composer, J.d_2.e0(this.flags | 1));
        return W3.n_2.a;
    }
}
