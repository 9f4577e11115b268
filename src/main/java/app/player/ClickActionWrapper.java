package app.player;

/**
 * Click handler of a ResumePanel button (kinds 25 resume, 26 start over, 27 close): runs the
 * caller's action.
 */
public final class ClickActionWrapper implements j4.a_2 {
    public final j4.a_2 action;
    public final int kind;

    public ClickActionWrapper(j4.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.action.d();
        return W3.n_2.a;
    }
}
