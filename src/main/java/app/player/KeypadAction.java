/*
 * Click action with three modes chosen by kind. Mode 0 is a keypad key: its value string deletes
 * from the text, runs the callback, or is appended to textState while the text is shorter than
 * maxLength. Mode 1 sets an index holder to maxLength and stores a page key. Any other kind
 * selects a settings row and runs its action.
 */
package app.player;

import java.util.List;

public final class KeypadAction implements j4.a_2 {
    public final Object callback;
    public final int kind;
    public final int maxLength;
    public final J.e0_2 textState;
    public final Object value;

    public KeypadAction(int maxLength, Object value, Object callback, J.e0_2 textState, int kind) {
        this.kind = kind;
        this.maxLength = maxLength;
        this.value = value;
        this.callback = callback;
        this.textState = textState;
    }

    public KeypadAction(String str, j4.a_2 callback, int maxLength, J.e0_2 textState) {
        this.kind = 0;
        this.value = str;
        this.callback = callback;
        this.maxLength = maxLength;
        this.textState = textState;
    }

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                if (k4.h_2.a(str, "⌫")) {
                    this.textState.setValue(s4.j.c0(1, (String) this.textState.getValue()));
                } else if (k4.h_2.a(str, "✕")) {
                    ((j4.a_2) this.callback).d();
                } else if (((String) this.textState.getValue()).length() < this.maxLength) {
                    this.textState.setValue(((String) this.textState.getValue()) + str);
                }
                return unit;
            case 1:
                List list = HelpScreens.categories;
                ((J.i0_2) this.callback).f(this.maxLength);
                PageEntry pageEntry = (PageEntry) this.value;
                this.textState.setValue(pageEntry.key);
                return unit;
            default:
                // Here textState is an index holder, and the row at maxLength is selected first.
                // Its action runs only while no status message is shown.
                PlayerDialogs.setSelectedIndex((J.i0_2) this.textState, this.maxLength);
                if (((String) ((SubtitleController) this.value).statusMessage.getValue()).length() == 0) {
                    SettingsRow settingsRow = (SettingsRow) this.callback;
                    settingsRow.action.d();
                }
                return unit;
        }
    }
}
