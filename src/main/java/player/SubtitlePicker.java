/*
 * A holder with a private constructor whose static Content passes the controller, both callbacks
 * and the composer arguments unchanged to the dialogs' subtitle picker.
 */
package player;

/** The player screen's subtitle picker; it is app.player.PlayerDialogs.SubtitlePicker. */
public final class SubtitlePicker {
    private SubtitlePicker() {
    }

    public static void Content(app.player.SubtitleController controller, j4.a_2 onClose, j4.c_2 launch, runtime.UiComposer composer,
            int changed) {
        app.player.PlayerDialogs.SubtitlePicker(controller, onClose, launch, composer, changed);
    }
}
