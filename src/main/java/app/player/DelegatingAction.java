/*
 * Wraps one callback so that calling d() runs that callback's d() once and then returns W3.n_2.a.
 * The kind value is stored and switched on, but every case does the same thing: 0 through 28, and
 * the default for any other value including negatives. The observable behaviour therefore does not
 * depend on kind.
 */
package app.player;

public final class DelegatingAction implements j4.a_2 {
    /**
     * Set once by the constructor; it only selects which switch case runs in d().
     */
    public final int kind;
    /**
     * The constructor stores the callback without a null check, so a null callback fails with
     * NullPointerException only when d() runs.
     */
    public final j4.a_2 $closeDialog;

    /**
     * Any int is accepted for kind, since values outside 0 to 28 fall through to the default
     * branch.
     */
    public DelegatingAction(j4.a_2 callback, int i) {
        this.kind = i;
        this.$closeDialog = callback;
    }

    @Override
    public final Object d() {
        // To change what one kind does, edit only its case; each case calls the wrapped callback
        // exactly once and does nothing else.
        switch (this.kind) {
            case 0:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 1:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 2:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 3:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 4:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 5:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 6:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 7:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 8:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 9:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 10:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 11:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 12:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 13:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 14:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 15:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 16:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 17:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 18:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 19:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 20:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 21:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 22:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 23:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 24:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 25:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 26:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 27:
                this.$closeDialog.d();
                return W3.n_2.a;
            case 28:
                this.$closeDialog.d();
                return W3.n_2.a;
            default:
                this.$closeDialog.d();
                return W3.n_2.a;
        }
    }
}
