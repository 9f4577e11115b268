package app.player;

/**
 * Runs when a row of the settings list gains focus: the row becomes the focused one, a removal
 * armed on the provider's "Remove" row is disarmed once focus leaves that row (removeIndex), and
 * when focus has moved to another row, a message left in the status box is cleared, unless it is
 * that row's own line (its sub2), a task still running (it ends in "…") or the backup code, which
 * stays until the user has read it.
 */
public final class ClearToastTask implements j4.Function0 {
    public final int index;
    public final ChannelItem item;
    public final int removeIndex;
    public final J.i0_2 focusedRow;
    public final J.e0_2 removeArmed;
    public final J.e0_2 status;

    public ClearToastTask(int index, ChannelItem item, int removeIndex, J.i0_2 focusedRow, J.e0_2 removeArmed, J.e0_2 status) {
        this.index = index;
        this.item = item;
        this.removeIndex = removeIndex;
        this.focusedRow = focusedRow;
        this.removeArmed = removeArmed;
        this.status = status;
    }

    @Override
    public final Object d() {
        boolean moved = this.focusedRow.e() != this.index;
        this.focusedRow.f(this.index);
        if (this.index != this.removeIndex) {
            this.removeArmed.setValue(Boolean.FALSE);
        }
        String shown = (String) this.status.getValue();
        if (moved && shown.length() > 0 && !shown.equals(this.item.sub2) && !s4.q_2.T(shown, "Backup code", false) && !shown.endsWith("\u2026")) {
            this.status.setValue("");
        }
        return W3.n_2.a;
    }
}
