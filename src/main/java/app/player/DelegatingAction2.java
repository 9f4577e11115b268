/*
 * Wraps a j4.a_2 callback so that d() runs it, discards its result and returns W3.n_2.a. All 27
 * numbered cases and the default branch run the same two statements, so caseIndex chooses a branch
 * but never changes the outcome.
 */
package app.player;

public final class DelegatingAction2 implements j4.a_2 {
   /**
    * Only used to pick a switch branch; any value, including negatives or values above 26, ends in
    * the default branch with the same effect.
    */
   public final int caseIndex;
   /**
    * Runs exactly once per d() call; its return value is ignored and any exception it throws
    * reaches the caller.
    */
   public final j4.a_2 delegate;


    /**
     * Arguments come callback first, then index, the reverse of the field order.
     */
    public DelegatingAction2(j4.a_2 delegateCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegateCallback;
    }

    @Override
    public final Object d() {
        // To give one index its own behaviour, edit only that branch; the others must still call
        // delegate once and return W3.n_2.a.
        switch (this.caseIndex) {
            case 0:
                this.delegate.d();
                return W3.n_2.a;
            case 1:
                this.delegate.d();
                return W3.n_2.a;
            case 2:
                this.delegate.d();
                return W3.n_2.a;
            case 3:
                this.delegate.d();
                return W3.n_2.a;
            case 4:
                this.delegate.d();
                return W3.n_2.a;
            case 5:
                this.delegate.d();
                return W3.n_2.a;
            case 6:
                this.delegate.d();
                return W3.n_2.a;
            case 7:
                this.delegate.d();
                return W3.n_2.a;
            case 8:
                this.delegate.d();
                return W3.n_2.a;
            case 9:
                this.delegate.d();
                return W3.n_2.a;
            case 10:
                this.delegate.d();
                return W3.n_2.a;
            case 11:
                this.delegate.d();
                return W3.n_2.a;
            case 12:
                this.delegate.d();
                return W3.n_2.a;
            case 13:
                this.delegate.d();
                return W3.n_2.a;
            case 14:
                this.delegate.d();
                return W3.n_2.a;
            case 15:
                this.delegate.d();
                return W3.n_2.a;
            case 16:
                this.delegate.d();
                return W3.n_2.a;
            case 17:
                this.delegate.d();
                return W3.n_2.a;
            case 18:
                this.delegate.d();
                return W3.n_2.a;
            case 19:
                this.delegate.d();
                return W3.n_2.a;
            case 20:
                this.delegate.d();
                return W3.n_2.a;
            case 21:
                this.delegate.d();
                return W3.n_2.a;
            case 22:
                this.delegate.d();
                return W3.n_2.a;
            case 23:
                this.delegate.d();
                return W3.n_2.a;
            case 24:
                this.delegate.d();
                return W3.n_2.a;
            case 25:
                this.delegate.d();
                return W3.n_2.a;
            case 26:
                this.delegate.d();
                return W3.n_2.a;
            default:
                this.delegate.d();
                return W3.n_2.a;
        }
    }
}
