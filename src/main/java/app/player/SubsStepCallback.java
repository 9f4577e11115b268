package app.player;

/**
 * Click on the minus or plus button of the subtitle timing row: that row becomes the current one,
 * then the timing moves by step (half a second earlier for -1, later for +1), as LEFT and RIGHT do
 * on the row.
 */
public final class SubsStepCallback implements j4.Function0 {
    public final int index;
    public final SubtitleController controller;
    public final int step;
    public final J.i0_2 indexState;

    public SubsStepCallback(int index, SubtitleController controller, int step, J.i0_2 indexState) {
        this.index = index;
        this.controller = controller;
        this.step = step;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        PlayerDialogs.setSelectedIndex(this.indexState, this.index);
        this.controller.step(this.step);
        return W3.n_2.a;
    }
}
