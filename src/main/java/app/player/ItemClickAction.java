/*
 * Forwards a stored GroupItem's key to a callback when invoked. d calls sink.c with source.key and
 * returns W3.n_2.a. Both switch branches do the same thing, so mode has no effect on the outcome.
 */
package app.player;

public final class ItemClickAction implements j4.a_2 {
    public final int mode;
    public final j4.c_2 sink;
    public final GroupItem source;

    public ItemClickAction(j4.c_2 sink, GroupItem source, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                this.sink.c(this.source.key);
                break;
            default:
                this.sink.c(this.source.key);
                break;
        }
        return W3.n_2.a;
    }
}
