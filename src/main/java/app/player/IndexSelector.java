package app.player;

/**
 * Season chip click (kinds 4 and 5): stores the chip's index in the selected-season state.
 */
public final class IndexSelector implements j4.a_2 {
    public final int index;
    public final J.i0_2 state;
    public final int kind;

    public IndexSelector(int index, J.i0_2 state, int kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.state.f(this.index);
        return W3.n_2.a;
    }
}
