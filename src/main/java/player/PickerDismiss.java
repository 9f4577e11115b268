package player;

/**
 * Kind 1: closes the subtitle picker (its list and its language list) and gives the focus back to
 * the player controls, the way the back action of app.player.TaskRunner2 closes it.
 */
public final class PickerDismiss implements fn.Action0 {
    public final app.player.SubtitleController subtitles;
    public final runtime.StateHolder layout;
    public final int kind;

    public PickerDismiss(app.player.SubtitleController subtitles, runtime.StateHolder layout, int kind) {
        this.subtitles = subtitles;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.subtitles.downloading.setValue(false);
        this.subtitles.setSearching(false);
        PlayerModel controls = (PlayerModel) this.layout.getValue();
        if (controls != null) {
            controls.requestFocus();
        }
        return W3.n_2.a;
    }
}
