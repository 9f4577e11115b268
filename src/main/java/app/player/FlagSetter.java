/*
 * Callback acting on a SubtitleController: kind 0 calls setSearching(true), any other kind calls
 * stop(true), and d always returns W3.n_2.a.
 */
package app.player;

public final class FlagSetter implements j4.a_2 {
    public final int kind;
    public final SubtitleController viewModel;

    public FlagSetter(SubtitleController viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d() {
        if (this.kind != 0) {
            this.viewModel.stop(true);
        } else {
            this.viewModel.setSearching(true);
        }

        return W3.n_2.a;
    }
}
