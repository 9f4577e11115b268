/*
 * Defers a consumer call. d() passes the stored PlayerMarker to the stored consumer and returns
 * W3.n_2.a. Both switch branches make the same call, so kind does not alter the outcome.
 */
package app.player;

public final class DeferredCallback implements j4.a_2 {
    public final int kind;
    public final j4.c_2 callback;
    public final PlayerMarker marker;

    public DeferredCallback(j4.c_2 consumer, PlayerMarker playerMarker, int i) {
        this.kind = i;
        this.callback = consumer;
        this.marker = playerMarker;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.callback.c(this.marker);
                return W3.n_2.a;
            default:
                this.callback.c(this.marker);
                return W3.n_2.a;
        }
    }
}
