/*
 * Holds the arguments of one PlayerDialogs.SubtitlePicker call so that i can compose the picker
 * again with the composer it is given.
 */
package app.player;

/** Restart lambda of PlayerDialogs.SubtitlePicker: composes the picker again with the stored arguments. */
public final class PickerContentComposable implements j4.e {
    public final SubtitleController controller;
    public final j4.a_2 onClose;
    public final j4.c_2 launch;
    public final int changed;
    public final int kind;

    public PickerContentComposable(SubtitleController controller, j4.a_2 onClose, j4.c_2 launch, int changed, int kind) {
        this.controller = controller;
        this.onClose = onClose;
        this.launch = launch;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        // The stored changed value gets its lowest bit set before being passed on, and the
        // changedArg given to i is ignored.
        PlayerDialogs.SubtitlePicker(this.controller, this.onClose, this.launch, (J.r_2) composer, J.d_2.e0(this.changed | 1));
        return W3.n_2.a;
    }
}
