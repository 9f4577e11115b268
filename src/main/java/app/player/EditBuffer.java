package app.player;

/**
 * The text typed into the subtitle picker while it is in edit mode (SubtitleController.isEditing):
 * Back or Left first leaves edit mode when there is text, and closes the picker otherwise.
 */
public final class EditBuffer {
    public static final J.l0_2 value = J.d_2.R("", J.X_2.o);

    private EditBuffer() {
    }

    public static String text() {
        return (String) value.getValue();
    }
}
