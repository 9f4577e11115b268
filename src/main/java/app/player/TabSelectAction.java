/*
 * Action that passes a fixed value chosen by its tab index to the stored one-argument callback and
 * returns W3.n_2.a.
 */
package app.player;

public final class TabSelectAction implements j4.a_2 {
    public final int tabIndex;
    public final j4.c_2 callback;

    public TabSelectAction(int tabIndex, j4.c_2 consumer) {
        this.tabIndex = tabIndex;
        this.callback = consumer;
    }

    @Override
    public final Object d() {
        switch (this.tabIndex) {
            case 0: {
                // Index 0 is the only case that passes a Long (0), so the callback must accept
                // both Long and String values.
                Long zero = 0L;
                this.callback.c(zero);
                return W3.n_2.a;
            }
            case 1: {
                // Indexes 1, 2 and 3 all pass the empty string.
                this.callback.c("");
                return W3.n_2.a;
            }
            case 2: {
                this.callback.c("");
                return W3.n_2.a;
            }
            case 3: {
                this.callback.c("");
                return W3.n_2.a;
            }
            case 4: {
                this.callback.c("tv");
                return W3.n_2.a;
            }
            case 5: {
                this.callback.c("phone");
                return W3.n_2.a;
            }
            // Any index outside 0 to 5, negative ones included, passes "more"; for example 9 gives
            // "more".
            default: {
                this.callback.c("more");
                return W3.n_2.a;
            }
        }
    }
}
