package app.player;

/**
 * The click of one button row of the button-actions list (ListItemRenderer2): the row's index
 * becomes the focused row (focus comes back to it later), the note is cleared, and the button is
 * selected, which opens its choice of actions.
 */
public final class Lock2 implements functions.Callback {
    public final int index;
    public final ChannelParseHandler button;
    public final runtime.IntState focusedRow;
    public final runtime.MutableState said;
    public final runtime.MutableState selected;

    public Lock2(int index, ChannelParseHandler button, runtime.IntState focusedRow, runtime.MutableState said, runtime.MutableState selected) {
        this.index = index;
        this.button = button;
        this.focusedRow = focusedRow;
        this.said = said;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        this.focusedRow.setIntValue(this.index);
        this.said.setValue("");
        this.selected.setValue(this.button);
        return W3.n_2.a;
    }
}
